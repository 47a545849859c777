/*
 * Holds one static ModelFactory. getInstance returns null until setInstance is called, and
 * setInstance replaces it.
 */
package org.welnoren.model;

public class ProjectFactory
{
    private static ModelFactory instance;

    public static void setInstance(final ModelFactory instance)
    {
        ProjectFactory.instance = instance;
    }

    public static ModelFactory getInstance()
    {
        return instance;
    }
}
