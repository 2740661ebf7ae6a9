package io;

public abstract class EmptyBase {}
