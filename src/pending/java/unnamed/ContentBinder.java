/*
 * Holds the fixed inputs for building an AnimationStateHolder and keeps the most recent holder,
 * rebuilding it only when refresh finds a reason to.
 * Waits: its types are the paragraph inputs AnimationStateHolder's paragraph constructor takes
 * under other names (ContentHost is AnnotatedText, ContentSource the TextStyle, ContentInput the
 * LayoutDirection, Scheduler FontResolver, Clock ParagraphHints, PointerInputNode the density Density,
 * while the project's PointerInputNode is the pointer-input interface). Every field is handed on to
 * a parameter of the other name, so in Java each name would have to be that very class or a
 * subclass of it: an interface the class implements is the wrong way round, Java has no import
 * alias, and the classes are final (AnnotatedText a data class; a subclass would be a twin). It also
 * calls hasPendingResult (the holder's hasStaleResolvedFonts) and the TextStyle form of
 * mergeWithDefaults in CommonUtils.
 */
package unnamed;

public final class ContentBinder {
    public final ContentHost host;
    public final ContentSource source;
    public final Clock clock;
    public ContentInput lastInput;
    public AnimationStateHolder cachedController;
    public final boolean enabled;
    public final Scheduler scheduler;
    public final PointerInputNode dispatcher;

    public ContentBinder(ContentHost host, ContentSource source, boolean enabled, PointerInputNode dispatcher, Scheduler scheduler, Clock clock) {
        this.host = host;
        this.source = source;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /**
     * A new holder is built when none exists, when the input is a different object, or when the
     * cached holder has a pending result; otherwise the cached holder is kept. Inputs are compared
     * by reference, so an equal but distinct input still causes a rebuild.
     */
    public final void refresh(ContentInput input) {
        AnimationStateHolder holder = this.cachedController;

        if (holder == null || input != this.lastInput || holder.hasPendingResult()) {
            this.lastInput = input;
            holder = new AnimationStateHolder(this.host, CommonUtils.mergeWithDefaults(this.source, input), EmptyList.INSTANCE, this.dispatcher, this.scheduler, this.enabled, this.clock);
        }

        this.cachedController = holder;
    }
}
