package org.welnoren.model2.layer.cache;

import org.springframework.stereotype.Component;
import org.welnoren.model2.source.visitor.SourceAdapter;

/**
 * Visits the source of a layer whose cache entry was removed. The library keeps no data keyed by
 * source (a style's data cache belongs to its caller), so every source ends in SourceAdapter's
 * empty visit.
 */
@Component("sourceInvalider")
public class SourceInvalider extends SourceAdapter {

}
