package org.welnoren.model2.style.mark;

import org.springframework.stereotype.Component;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * The circle point symbol, bean "circleMark". Any two circle marks are equal, since styles hold
 * deep clones of it.
 */
@Component("circleMark")
public class CircleMark implements Mark {

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

}
