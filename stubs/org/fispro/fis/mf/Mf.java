package org.fispro.fis.mf;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

import org.util.object.Nameable;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.mf.Mf: a named
 * trapezoidal membership function (a, b, c, d), rising on [a, b], 1 on [b, c], falling on [c, d].
 * A triangle has b == c. A shoulder has a == b (degree 1 for every x up to c) or c == d (degree 1
 * for every x from b on). Fires "name" when renamed.
 */
public class Mf extends Model implements Nameable {

	private String name;

	private final double a, b, c, d;

	public Mf(double a, double b, double c, double d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		String oldName = this.name;
		this.name = name;
		firePropertyChange("name", oldName, name);
	}

	/** A copy of {a, b, c, d}. */
	public double[] getParameters() {
		return new double[] { a, b, c, d };
	}

	/** The membership degree of x in [0, 1]; NaN for NaN. */
	public double getDegree(double x) {
		if (Double.isNaN(x)) {
			return x;
		}
		if (x < b) {
			return a == b ? 1 : Math.max(0, (x - a) / (b - a));
		}
		if (x > c) {
			return c == d ? 1 : Math.max(0, (d - x) / (d - c));
		}
		return 1;
	}

	/**
	 * The strong partition given by 2(n-1) ordered vertices: n MFs, a left shoulder (v1, v1, v1,
	 * v2), then (v(2k-3), v(2k-2), v(2k-1), v(2k)), and a right shoulder ending at the last vertex.
	 */
	public static List<Mf> strongPartition(List<Double> vertices) {
		int last = vertices.size() - 1;
		List<Mf> mfs = new ArrayList<>();
		for (int i = -1; i <= last; i += 2) {
			mfs.add(new Mf(vertices.get(Math.max(i - 1, 0)), vertices.get(Math.max(i, 0)),
					vertices.get(Math.min(i + 1, last)), vertices.get(Math.min(i + 2, last))));
		}
		return mfs;
	}

	/** The strong partition of [0, 1] into g MFs centred at k/(g-1), shoulders at both ends. */
	public static List<Mf> regularPartition(int granularity) {
		List<Double> vertices = new ArrayList<>();
		for (int k = 0; k < granularity - 1; k++) {
			vertices.add(k / (granularity - 1d));
			vertices.add((k + 1) / (granularity - 1d));
		}
		return strongPartition(vertices);
	}
}
