package org.welnoren.model;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;
import org.welnoren.model.cache.LayerCacheInvalider;
import org.welnoren.model.cache.MapCacheInvalider;

/**
 * The library's {@link ModelFactory}, made {@link ProjectFactory}'s instance when the Spring context
 * starts.
 */
@Component
public class DefaultModelFactory implements ModelFactory {

    private final StyleFactory styleFactory = new DefaultStyleFactory();

    private final LayerFactory layerFactory = new DefaultLayerFactory(styleFactory);

    private final PersistenceFactory persistenceFactory = new DefaultPersistenceFactory();

    @PostConstruct
    public void register() {
        ProjectFactory.setInstance(this);
    }

    /**
     * Makes the removal of a map or layer of the project drop that layer from the layer cache;
     * {@code readResolve} fires no {@code mapAdded}, so the maps it has already get the layer handler
     * here.
     */
    static Project addCacheInvaliders(Project project) {
        LayerListener layerHandler = new LayerCacheInvalider();
        project.addMapListener(new MapCacheInvalider(layerHandler));
        for (Map map : project) {
            map.addLayerListener(layerHandler);
        }
        return project;
    }

    @Override
    public Project createProject() {
        return addCacheInvaliders(new Project());
    }

    @Override
    public Map createMap(String name) {
        return new Map(name);
    }

    @Override
    public Group createGroup(String name) {
        return new Group(name);
    }

    @Override
    public LayerFactory getLayerFactory() {
        return layerFactory;
    }

    @Override
    public StyleFactory getStyleFactory() {
        return styleFactory;
    }

    @Override
    public PersistenceFactory getPersistenceFactory() {
        return persistenceFactory;
    }
}
