/*
 * Holds an ordered, observable list of maps and reports changes to three kinds of listener. Swing
 * ListDataListeners sit on the list model, MapListeners are told of each add and remove, and bean
 * listeners get a multiple-properties-changed event whenever the list changes or a contained map
 * fires a property change. One shared inner listener is attached to each map added through addMap
 * or loaded from XML, so that edits to a map reach the project. Copying, equality and hashing all
 * go through the XML persistence from ProjectFactory, so its instance must be set before they are
 * called.
 */
package org.welnoren.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.collect.ArrayListModel;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ListDataListener;

import org.welnoren.model.persistence.Persistence;

public class Project extends Model implements Iterable<Map>, Cloneable
{
    /**
     * Shared by the project's maps. Any property change on a map is re-announced as a
     * multiple-properties change of the project itself, and the map's own event details are
     * dropped.
     */
    private class MapChangeListener implements PropertyChangeListener
    {
        public void propertyChange(final PropertyChangeEvent evt)
        {
            fireMultiplePropertiesChanged();
        }
    }

    @XStreamImplicit
    private ArrayListModel<Map> maps = new ArrayListModel<Map>();
    /**
     * Neither listener field is written to XML, so after loading both are null until the lazy
     * getters create them.
     */
    @XStreamOmitField
    private MapChangeListener mapChangeListener;
    @XStreamOmitField
    private List<MapListener> mapListeners;

    /**
     * The map goes into the list model first, so ListDataListeners fire first. Then the map is
     * watched, MapListeners are told, and bean listeners hear of the change. Adding the same map
     * twice stores it twice.
     */
    public void addMap(final Map map)
    {
        maps.add(map);
        addMapChangeListener(map);
        fireMapAdded(map);
        fireMultiplePropertiesChanged();
    }

    private void addMapChangeListener(final Map map)
    {
        map.addPropertyChangeListener(getMapChangeListener());
    }

    /**
     * Registers on the list model itself, so this listener gets interval events with indexes
     * rather than the Map object.
     */
    public void addMapListener(final ListDataListener listener)
    {
        maps.addListDataListener(listener);
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice for each event.
     */
    public void addMapListener(final MapListener mapListener)
    {
        getMapListeners().add(mapListener);
    }

    @Override
    public Object clone()
    {
        final Persistence persistence = ProjectFactory.getInstance()
                .getPersistenceFactory().createXMLPersistence();

        try
        {
            return persistence.fromString(persistence.toString(this));
        } catch (final Exception exception)
        {
            return null;
        }
    }

    @Override
    public boolean equals(final Object obj)
    {
        final Persistence persistence = ProjectFactory.getInstance()
                .getPersistenceFactory().createXMLPersistence();

        try
        {
            return persistence.toString(this).equals(persistence.toString(obj));
        } catch (final Exception exception)
        {
            return false;
        }
    }

    /**
     * The hash of the XML form, so projects that are equal hash alike; 0 if serializing throws.
     */
    @Override
    public int hashCode()
    {
        final Persistence persistence = ProjectFactory.getInstance()
                .getPersistenceFactory().createXMLPersistence();

        try
        {
            return persistence.toString(this).hashCode();
        } catch (final Exception exception)
        {
            return 0;
        }
    }

    /**
     * By the time this runs, the map is already in the list and being watched.
     */
    private void fireMapAdded(final Map map)
    {
        for (final MapListener mapListener : getMapListeners())
        {
            mapListener.mapAdded(map);
        }
    }

    private void fireMapRemoved(final Map map)
    {
        for (final MapListener mapListener : getMapListeners())
        {
            mapListener.mapRemoved(map);
        }
    }

    public Map getMap(final int index)
    {
        return maps.get(index);
    }

    /**
     * Created on first use, so a project read from XML, where this field is omitted, still gets a
     * listener.
     */
    private MapChangeListener getMapChangeListener()
    {
        return this.mapChangeListener != null ? this.mapChangeListener
                : (this.mapChangeListener = new MapChangeListener());
    }

    private List<MapListener> getMapListeners()
    {
        return this.mapListeners != null ? this.mapListeners
                : (this.mapListeners = Lists.newArrayList());
    }

    /**
     * Returns a snapshot that cannot be changed. Later adds and removes are not reflected in it.
     */
    public List<Map> getMaps()
    {
        return ImmutableList.copyOf(maps);
    }

    public int indexOf(final Map map)
    {
        return maps.indexOf(map);
    }

    public boolean isEmpty()
    {
        return maps.isEmpty();
    }

    public Iterator<Map> iterator()
    {
        return maps.iterator();
    }

    /**
     * Called by XStream after it reads a project. It reattaches the shared listener to each loaded
     * map, because listener registrations are not stored in the XML.
     */
    protected Object readResolve()
    {
        // XStream leaves an implicit list that had no items null.
        if (maps == null)
        {
            maps = new ArrayListModel<Map>();
        }
        for (final Map map : this)
        {
            addMapChangeListener(map);
        }

        return this;
    }

    /**
     * Removal matches by the map's equals. If nothing was removed, no listener is detached and no
     * event fires.
     */
    public void removeMap(final Map map)
    {
        final boolean removed = maps.remove(map);
        if (removed)
        {
            removeMapChangeListener(map);
            fireMapRemoved(map);
            fireMultiplePropertiesChanged();
        }
    }

    private void removeMapChangeListener(final Map map)
    {
        map.removePropertyChangeListener(getMapChangeListener());
    }

    public void removeMapListener(final MapListener mapListener)
    {
        getMapListeners().remove(mapListener);
    }

    public int size()
    {
        return maps.size();
    }

}
