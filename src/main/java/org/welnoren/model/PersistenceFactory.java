/*
 * Supplies the XML Persistence that the model uses to copy, compare and hash its objects.
 */
package org.welnoren.model;

import org.welnoren.model.persistence.Persistence;

public interface PersistenceFactory
{
    Persistence createXMLPersistence();
}
