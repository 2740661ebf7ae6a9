/*
 * Declares two queries over a lookahead position: whether one MarkdownConstraints value qualifies,
 * and which candidates to select given a ProductionHolder and state info.
 */
package io;

import java.util.List;

import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.MarkerProcessor;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;

public interface CandidateSelector {
    boolean isCandidate(LookaheadText.Position scope, MarkdownConstraints candidate);

    List selectCandidates(LookaheadText.Position scope, ProductionHolder request, MarkerProcessor.StateInfo hints);
}
