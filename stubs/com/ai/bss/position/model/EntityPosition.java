package com.ai.bss.position.model;

/**
 * Stand-in for the position module's EntityPosition, which this library does not hold. The rescue
 * task only keeps it in @Transient fields and calls none of its members.
 */
public class EntityPosition {
}
