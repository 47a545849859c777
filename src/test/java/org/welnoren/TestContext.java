package org.welnoren;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/** Starts the library's Spring context once for all the tests of a run. */
public final class TestContext {
	private static ClassPathXmlApplicationContext context;

	private TestContext() {
	}

	public static synchronized void start() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
	}
}
