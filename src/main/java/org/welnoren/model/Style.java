package org.welnoren.model;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitable;

import org.welnoren.model.persistence.Persistence;

/**
 * Style of a layer. Each layer can have at most one style at a time;
 * 
 */
public abstract class Style extends Model implements Cloneable, Visitable
{
    /**
     * Deep copy made through an XML round trip; returns null on failure and needs the
     * ProjectFactory instance set.
     */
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
}
