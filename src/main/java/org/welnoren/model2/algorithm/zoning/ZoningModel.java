/*
 * Spring prototype bean that holds one zoning configuration. Each instance builds its own feature
 * source wrapper and contour holder, takes default neighborhood, merge and fusion beans from
 * BeanProvider, and has its map and contour injected by resource name. The constructor registers
 * the contour, neighborhood, fusion and merge with observeBean under their property names. Setters
 * for the three swappable ones release the outgoing bean, fire the change and then observe the new
 * one, which keeps observation paired. The map is swapped without observation.
 */
package org.welnoren.model2.algorithm.zoning;


import javax.annotation.Resource;

import org.welnoren.model2.algorithm.feature.DefaultFeaturable;
import org.welnoren.model2.algorithm.feature.Featurable;
import org.welnoren.model2.algorithm.zoning.fusion.Fusion;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.merge.Merge;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;
import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;
import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighbors;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.contour.ContourableModel;
import org.welnoren.model2.feature.source.FeatureSource;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.cloning.ClonerUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.spring.BeanProvider;

@Component(value = "zoning")
@Scope(value = "prototype")
public class ZoningModel extends BeanModel implements Zoning {

    private final Featurable featurable;

    private final Contourable contourable;

    /**
     * Field initializers run before the constructor body, so this default exists when the
     * constructor passes it to observeBean.
     */
    private Neighborhood neighborhood = BeanProvider.getBean("allNeighbors", AllNeighbors.class);

    private Fusion fusion;

    private Merge merge = BeanProvider.getBean("sizeMerge", SizeMerge.class);

    /**
     * Injected by name after construction, so the field is null inside the constructor, and it is
     * never passed to observeBean.
     */
    @Resource(name = "emptyMap")
    private Map map;

    public ZoningModel(FeatureSource source) {
        super();
        featurable = new DefaultFeaturable(source);
        contourable = new ContourableModel();
        // Fusion is created with this zoning's source, unlike the neighborhood and merge defaults,
        // which need no arguments.
        fusion = BeanProvider.getBean("fusion", Fusion.class, source);
        // Each sub-bean is passed to observeBean together with the property name under which this
        // model exposes it.
        observeBean(contourable, PROPERTY_CONTOUR);
        observeBean(neighborhood, PROPERTY_NEIGHBORHOOD);
        observeBean(fusion, PROPERTY_FUSION);
        observeBean(merge, PROPERTY_MERGE);
    }

    public Zoning clone() {
        // Deep copy, so the clone does not share its neighborhood, fusion, merge, map or contour
        // objects with this instance.
        return ClonerUtils.deepClone(this);
    }

    public Contour getContour() {
        return contourable.getContour();
    }

    public FeatureSource getSource() {
        return featurable.getSource();
    }

    /**
     * Spring calls this setter with the bean named convexHullContour. The value is stored in the
     * contour holder rather than in a field here.
     */
    @Resource(name = "convexHullContour")
    public void setContour(Contour contour) {
        contourable.setContour(contour);
    }

    public void setFusion(Fusion fusion) {
        // The outgoing bean is released before the swap and the incoming one observed after the
        // event, so only the current fusion stays registered.
        releaseBean(this.fusion);
        Fusion previousFusion = this.fusion;
        this.fusion = fusion;
        firePropertyChange(PROPERTY_FUSION, previousFusion, fusion);
        observeBean(this.fusion, PROPERTY_FUSION);
    }

    /**
     * Unlike the other setters, there is no release or observe step, which matches the constructor
     * never observing the map.
     */
    public void setMap(Map map) {
        Map previousMap = this.map;
        this.map = map;
        firePropertyChange(PROPERTY_MAP, previousMap, map);
    }

    public void setMerge(Merge merge) {
        releaseBean(this.merge);
        Merge previousMerge = this.merge;
        this.merge = merge;
        firePropertyChange(PROPERTY_MERGE, previousMerge, merge);
        observeBean(this.merge, PROPERTY_MERGE);
    }

    public void setNeighborhood(Neighborhood neighborhood) {
        releaseBean(this.neighborhood);
        Neighborhood previousNeighborhood = this.neighborhood;
        this.neighborhood = neighborhood;
        firePropertyChange(PROPERTY_NEIGHBORHOOD, previousNeighborhood, neighborhood);
        observeBean(this.neighborhood, PROPERTY_NEIGHBORHOOD);
    }

    public Neighborhood getNeighborhood() {
        return neighborhood;
    }

    public Fusion getFusion() {
        return fusion;
    }

    public Merge getMerge() {
        return merge;
    }

    public Map getMap() {
        return map;
    }
}
