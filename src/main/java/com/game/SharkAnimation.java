package com.game;

/**
 * The type of Enjoy_Screen's result_Animation and finalAnimation, which nothing reads.
 */
public class SharkAnimation {
}
