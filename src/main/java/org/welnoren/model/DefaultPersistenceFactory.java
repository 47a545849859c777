package org.welnoren.model;

import org.welnoren.model.persistence.Persistence;

/**
 * Hands out one XStream persistence, made at the first call: XStream is safe to share once set up.
 */
class DefaultPersistenceFactory implements PersistenceFactory {

    private Persistence persistence;

    @Override
    public synchronized Persistence createXMLPersistence() {
        if (persistence == null) {
            persistence = new XStreamPersistence();
        }
        return persistence;
    }
}
