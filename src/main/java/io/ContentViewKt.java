/*
 * Calls MarkdownTextRenderer.render with a remembered click callback, skips that call when the
 * composer reports nothing changed, and registers a restart block holding the same arguments.
 */
package io;

public abstract class ContentViewKt {
    public static final void ContentView(String content, MarkdownNode node, ComposeState style, ElementType type, Composer composer, int changed, int defaults) {
        Intrinsics.checkParameterNotNull(content, "content");
        Intrinsics.checkParameterNotNull(node, "node");
        Intrinsics.checkParameterNotNull(style, "style");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(346510580);
        // Builds 3-bit change slots: content adds 4 when composerImpl.g reports a change and 2
        // otherwise, node adds 32 or 16, style adds 256 or 128, and type adds 2048 or 1024 unless
        // its default bit 8 is set.
        int flags = (composerImpl.g(content) ? 4 : 2) | changed | (composerImpl.g(node) ? 32 : 16) | (composerImpl.g(style) ? 256 : 128)
                | ((defaults & 8) == 0 && composerImpl.g(type) ? 2048 : 1024);
        ElementType resolvedType;
        // Mask 0x493 keeps bit 0 and the lower flag of each slot, and 1170 requires all four
        // unchanged flags with bit 0 clear; a changed content gives 4 instead of 2, so the test
        // fails and rendering runs.
        if ((flags & 0x493) == 1170 && composerImpl.x()) {
            composerImpl.N();
            resolvedType = type;
        } else {
            composerImpl.P();
            if ((changed & 1) != 0 && !composerImpl.w()) {
                composerImpl.N();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                type = MarkdownTypes.BLOCK_TYPE;
                flags &= ~0x1c00;
            }
            resolvedType = type;
            composerImpl.q();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            composerImpl.T(1849434622);
            Object remembered = composerImpl.H();
            if (remembered == RememberSentinel.EMPTY) {
                remembered = new ModifierLambdas(20);
                composerImpl.e0(remembered);
            }
            ClickCallback callback = (ClickCallback) remembered;
            composerImpl.p(false);
            MarkdownTextRenderer.render(content, node, style, ModifierExtensions.withCallback(modifier, callback), resolvedType, null, composerImpl,
                    flags & 0x3fe | flags << 3 & 0xe000);
        }
        RestartScope scope = composerImpl.r();
        if (scope != null) {
            scope.block = new ContentViewRecompose(content, node, style, resolvedType, changed, defaults);
        }
    }
}
