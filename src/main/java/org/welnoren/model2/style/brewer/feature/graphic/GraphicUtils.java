/*
 * Looks up marks by bean name from the bean provider. The default is the square mark, and the
 * available list holds the square and circle marks in that order.
 */
package org.welnoren.model2.style.brewer.feature.graphic;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.style.mark.Mark;
import org.util.spring.BeanProvider;

public class GraphicUtils {

	public static final List<Mark> getAvailableMarks() {
		return ImmutableList.of(BeanProvider.getBean(
				"squareMark", Mark.class), BeanProvider
				.getBean("circleMark", Mark.class));
	}

	public static Mark getDefaultMark() {
		return BeanProvider.getBean("squareMark",
				Mark.class);
	}
}
