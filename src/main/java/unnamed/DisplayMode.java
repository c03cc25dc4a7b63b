package unnamed;

public enum DisplayMode {
    Compact, Full;

    public static final DisplayModeSerializers Companion = new DisplayModeSerializers();
    /**
     * The descriptor is created on first use, through the factory, in publication mode.
     */
    public static final LazyValue lazyDescriptor;

    static {
        LazyDescriptorFactory factory = new LazyDescriptorFactory((byte) 1);
        lazyDescriptor = LazyUtils.lazy(LazyMode.PUBLICATION, factory);
    }
}
