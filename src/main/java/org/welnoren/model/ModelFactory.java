package org.welnoren.model;

/**
 * This interface defines a Factory for creating model elements like
 * {@link Project}s and {@link Map}s.
 * In order to avoid a dependency to concrete components, the {@link Project}s
 * and {@link Map}s should only be created using a
 * {@link ModelFactory} object.
 */
public interface ModelFactory {
	public Project createProject();

	public Map createMap(String name);

	public Group createGroup(String layerGroupName);

	public LayerFactory getLayerFactory();

	public StyleFactory getStyleFactory();

	public PersistenceFactory getPersistenceFactory();
}
