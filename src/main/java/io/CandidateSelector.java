package io;

import java.util.List;

/**
 * Decides which candidates qualify within a scope and picks the matching ones for a request.
 */
public interface CandidateSelector {
    boolean isCandidate(SelectionScope scope, SelectionCandidate candidate);

    List selectCandidates(SelectionScope scope, SelectionRequest request, SelectionHints hints);
}
