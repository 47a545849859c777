package org.util.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Replacement for the maker's utility library class org.util.spring.BeanProvider: static access to
 * the beans of the library's Spring context. The context declares this class as a bean, so creating
 * the context hands it over.
 */
public class BeanProvider implements ApplicationContextAware {
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	/** The bean of that name; with arguments, a new prototype built from them. */
	public static <T> T getBean(String name, Class<T> type, Object... args) {
		if (context == null) {
			throw new IllegalStateException("The library's Spring context has not been created");
		}
		return args == null || args.length == 0 ? context.getBean(name, type)
				: type.cast(context.getBean(name, args));
	}
}
