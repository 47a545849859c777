package org.util.xstream.guava.collect;

import com.google.common.collect.BoundType;
import com.google.common.collect.Range;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.core.util.HierarchicalStreams;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Replacement for the maker's utility library class
 * org.util.xstream.guava.collect.RangeXStreamUtils: lets XStream write and read Guava
 * {@link Range} values as their end points and bound types.
 */
public final class RangeXStreamUtils {

    private RangeXStreamUtils() {
    }

    /** Aliases {@link Range} as {@code range}, allows it and registers its converter. */
    public static void processRangeAnnotations(XStream xstream) {
        xstream.alias("range", Range.class);
        xstream.allowTypes(new Class<?>[] { Range.class });
        xstream.registerConverter(new RangeConverter(xstream.getMapper()));
    }

    /**
     * Writes {@code <lower type="CLOSED"><double>0.0</double></lower>} and likewise {@code upper};
     * an unbounded side has no element.
     */
    private static final class RangeConverter implements Converter {

        private final Mapper mapper;

        RangeConverter(Mapper mapper) {
            this.mapper = mapper;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean canConvert(Class type) {
            return type == Range.class;
        }

        @Override
        public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
            Range<?> range = (Range<?>) source;
            if (range.hasLowerBound()) {
                writeBound(writer, context, "lower", range.lowerEndpoint(), range.lowerBoundType());
            }
            if (range.hasUpperBound()) {
                writeBound(writer, context, "upper", range.upperEndpoint(), range.upperBoundType());
            }
        }

        private void writeBound(HierarchicalStreamWriter writer, MarshallingContext context,
                String side, Object endPoint, BoundType type) {
            writer.startNode(side);
            writer.addAttribute("type", type.name());
            writer.startNode(mapper.serializedClass(endPoint.getClass()));
            context.convertAnother(endPoint);
            writer.endNode();
            writer.endNode();
        }

        @Override
        @SuppressWarnings({ "rawtypes", "unchecked" })
        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
            Comparable lower = null;
            Comparable upper = null;
            BoundType lowerType = null;
            BoundType upperType = null;
            while (reader.hasMoreChildren()) {
                reader.moveDown();
                boolean isLower = "lower".equals(reader.getNodeName());
                BoundType type = BoundType.valueOf(reader.getAttribute("type"));
                reader.moveDown();
                Comparable endPoint = (Comparable) context.convertAnother(null,
                        HierarchicalStreams.readClassType(reader, mapper));
                reader.moveUp();
                reader.moveUp();
                if (isLower) {
                    lower = endPoint;
                    lowerType = type;
                } else {
                    upper = endPoint;
                    upperType = type;
                }
            }
            if (lower == null) {
                return upper == null ? Range.all() : Range.upTo(upper, upperType);
            }
            return upper == null ? Range.downTo(lower, lowerType) : Range.range(lower, lowerType, upper, upperType);
        }
    }
}
