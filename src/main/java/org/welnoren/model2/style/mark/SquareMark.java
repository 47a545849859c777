package org.welnoren.model2.style.mark;

import org.springframework.stereotype.Component;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * The square point symbol, bean "squareMark". Any two square marks are equal, since styles hold
 * deep clones of it.
 */
@Component("squareMark")
public class SquareMark implements Mark {

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

}
