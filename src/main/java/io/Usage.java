package io;

/**
 * Token counts of a chat reply (openai-kotlin's Usage shape); read by UsageSerializer.
 */
public final class Usage {
    public final Integer promptTokens;
    public final Integer completionTokens;
    public final Integer totalTokens;

    /**
     * Bit k of seen marks field k as present; absent counts are null.
     */
    public Usage(int seen, Integer promptTokens, Integer completionTokens, Integer totalTokens) {
        this.promptTokens = (seen & 1) != 0 ? promptTokens : null;
        this.completionTokens = (seen & 2) != 0 ? completionTokens : null;
        this.totalTokens = (seen & 4) != 0 ? totalTokens : null;
    }

    @Override
    public String toString() {
        return "Usage(promptTokens=" + promptTokens + ", completionTokens=" + completionTokens + ", totalTokens=" + totalTokens + ")";
    }
}
