package io;

public interface Marker {}
