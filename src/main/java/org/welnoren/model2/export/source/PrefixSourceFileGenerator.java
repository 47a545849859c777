/*
 * Builds a File whose name joins a prefix and a source's name. Both are read from value models on
 * each fn call, so a change to either model shows in the next file produced. The convenience
 * constructors wrap fixed values in ValueHolders.
 */
package org.welnoren.model2.export.source;

import com.google.common.base.Joiner;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.io.File;

import net.sf.jga.fn.Generator;

import org.welnoren.model2.source.Source;
import org.util.jgoodies.binding.value.ValueModelUtils;

public class PrefixSourceFileGenerator extends Generator<File> {

	private final ValueModel prefixModel;
	private final ValueModel sourceModel;

	public PrefixSourceFileGenerator(String prefix, Source source) {
		this(new ValueHolder(prefix), new ValueHolder(source));
	}

	public PrefixSourceFileGenerator(String prefix, ValueModel sourceModel) {
		this(new ValueHolder(prefix), sourceModel);
	}

	public PrefixSourceFileGenerator(ValueModel prefixModel, Source source) {
		this(prefixModel, new ValueHolder(source));
	}

	public PrefixSourceFileGenerator(ValueModel prefixModel,
			ValueModel sourceModel) {
		super();
		this.prefixModel = prefixModel;
		this.sourceModel = sourceModel;
	}

	@Override
	public File fn() {
		String prefix = ValueModelUtils.getModelValue(prefixModel, String.class);
		Source source = ValueModelUtils.getModelValue(sourceModel, Source.class);
		// skipNulls drops a null part. Prefix "export" and source name "roads" give
		// "export-roads", and a null prefix gives just "roads".
		return new File(Joiner.on('-').skipNulls()
				.join(prefix, source.getName()));
	}

}
