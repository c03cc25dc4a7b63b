/*
 * Lays out annotated text with a fixed font resolver, density and direction, keeping recent
 * results in a LayoutCache. layoutText builds a request and, when a matching cached paragraph
 * exists, returns it re-sized to the new constraints; otherwise it resolves the style, measures
 * the text, lays out one paragraph and stores the result back in the cache.
 */
package unnamed;

public final class TextLayouter {
    public final FontResolver fontFamilyResolver;
    public final StrategyType density;
    public final LayoutDirection layoutDirection;
    public final LayoutCache cache;

    public TextLayouter(FontResolver fontFamilyResolver, StrategyType density, LayoutDirection layoutDirection) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.cache = new LayoutCache((byte) 0);
    }

    public TextLayouter(FontResolver fontFamilyResolver, UnitSize density) {
        this(fontFamilyResolver, density, LayoutDirection.Ltr);
    }

    /**
     * Lays out {@code text}, reusing a cached result while its fonts are still valid.
     * Set bits in {@code defaults} replace the matching argument with the default style,
     * unbounded constraints or this layouter's direction, density and font resolver.
     */
    public static LayoutResult layoutText(
        TextLayouter layouter,
        AnnotatedString text,
        TextStyleSpec style,
        long constraints,
        LayoutDirection layoutDirection,
        StrategyType density,
        FontResolver fontFamilyResolver,
        int defaults
    ) {
        if ((defaults & 2) != 0) {
            style = TextStyleSpec.DEFAULT;
        }
        if ((defaults & 0x40) != 0) {
            constraints = ConstraintUtils.create(0, 0, 0, 0, 15);
        }
        if ((defaults & 0x80) != 0) {
            layoutDirection = layouter.layoutDirection;
        }
        if ((defaults & 0x100) != 0) {
            density = layouter.density;
        }
        if ((defaults & 0x200) != 0) {
            fontFamilyResolver = layouter.fontFamilyResolver;
        }

        LayoutCache cache = layouter.cache;
        PlaceholderList placeholders = PlaceholderList.EMPTY;
        // Placeholders, overflow, line limit and soft wrap are fixed values, so requests differ
        // only in text, style, constraints, direction, density and font resolver.
        int overflow = 1;
        int maxLines = Integer.MAX_VALUE;
        boolean softWrap = true;
        LayoutRequest request = new LayoutRequest(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);

        LayoutResult cached = null;
        lookup:
        {
            // Uses the LRU cache when the LayoutCache has one; otherwise only the single last key
            // and result are compared, and a mismatch goes straight to a fresh layout.
            if (cache != null) {
                CacheKey key = new CacheKey(request);
                BoundedCache lru = (BoundedCache) cache.lruCache;
                LayoutResult candidate;
                if (lru != null) {
                    candidate = (LayoutResult) lru.get(key);
                } else {
                    if (!ComposeRuleUtils.objectEquals(cache.lastKey, key)) {
                        break lookup;
                    }
                    candidate = (LayoutResult) cache.lastResult;
                }
                // A cached layout is only reused while its resolved fonts are current
                if (candidate != null && !candidate.layout.intrinsics.hasStaleResolvedFonts()) {
                    cached = candidate;
                }
            }
        }
        if (cached != null) {
            ParagraphLayout cachedParagraph = cached.layout;
            // Packs the rounded-up paragraph width into the high 32 bits and height into the low
            // 32 bits, then constrains it; example: width 99.2 and height 20.5 become 100 and 21.
            long cachedSize = ConstraintUtils.constrain(constraints, ((long) (int) Math.ceil(cachedParagraph.width) << 32) | ((int) Math.ceil(cachedParagraph.height) & 0xffffffffL));
            return new LayoutResult(request, cachedParagraph, cachedSize);
        }

        TextStyleSpec finalStyle = StyleResolver.resolveDefaults(style, layoutDirection);
        TextIntrinsics finalText = new TextIntrinsics(text, density, fontFamilyResolver, finalStyle, placeholders, true);

        // An unbounded width becomes Integer.MAX_VALUE so the intrinsic width can still be clamped
        // below it.
        int minWidth = ConstraintValues.minWidth(constraints);
        int width;
        if (ConstraintValues.hasBoundedWidth(constraints)) {
            width = ConstraintValues.maxWidth(constraints);
        } else {
            width = Integer.MAX_VALUE;
        }
        // When min and max width differ, the text takes its max intrinsic width rounded up and
        // kept within them; example: min 0, max 200 and intrinsic 150.3 give 151. Equal bounds
        // mean a fixed width, so no measuring is done.
        int widthConstrains = (minWidth != width)
            ? CommonUtils.coerceIn((int) Math.ceil(finalText.maxIntrinsicWidth()), minWidth, width)
            : width;
        // The layout gets zero minimums and the chosen width as its maximum, keeping the caller's
        // max height.
        long constraintsForMaxLines = ConstraintFactory.of(0, widthConstrains, 0, ConstraintValues.maxHeight(constraints));
        ParagraphLayout paragraph = new ParagraphLayout(
            finalText,
            constraintsForMaxLines,
            Integer.MAX_VALUE,
            1
        );

        int resultWidth = (int) Math.ceil(paragraph.width);
        int layoutHeight = (int) Math.ceil(paragraph.height);
        long size = ConstraintUtils.constrain(constraints, (layoutHeight & 0xffffffffL) | ((long) resultWidth << 32));
        LayoutResult result = new LayoutResult(request, paragraph, size);
        // Stores the new result under a fresh key, in the LRU cache when present, else as the
        // single last entry replacing the previous one.
        if (cache != null) {
            BoundedCache lru = (BoundedCache) cache.lruCache;
            if (lru != null) {
                lru.put(new CacheKey(request), result);
                return result;
            }
            cache.lastKey = new CacheKey(request);
            cache.lastResult = result;
        }
        return result;
    }
}
