package org.welnoren.model2.style.mark;

/**
 * The shape of a point symbol. The available marks are the beans "squareMark" and "circleMark".
 */
public interface Mark {

}
