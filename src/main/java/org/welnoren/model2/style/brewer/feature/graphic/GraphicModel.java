/*
 * Bean implementation of Graphic that stores a mark and size and fires a property change from each
 * setter.
 */
package org.welnoren.model2.style.brewer.feature.graphic;

import com.jgoodies.binding.beans.Model;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.style.mark.Mark;

public class GraphicModel extends Model implements Graphic {

	private Mark mark;
	private int size;

	public GraphicModel() {
		// The default mark is fetched from the bean provider through GraphicUtils, so that
		// provider must be ready before this constructor runs.
		this(GraphicUtils.getDefaultMark(), GraphicConstants.DEFAULT_SIZE);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares field by field through a reflection-based equality builder.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public void setMark(Mark mark) {
		Mark oldMark = this.mark;
		this.mark = mark;
		firePropertyChange(Graphic.PROPERTY_MARK, oldMark, mark);
	}

	@Override
	public void setSize(int size) {
		int oldSize = this.size;
		this.size = size;
		firePropertyChange(Graphic.PROPERTY_SIZE, oldSize, size);
	}

	public GraphicModel(final Mark mark, final int size) {
		this.mark = mark;
		this.size = size;
	}

	@Override
	public Mark getMark() {
		return mark;
	}

	@Override
	public int getSize() {
		return size;
	}
}
