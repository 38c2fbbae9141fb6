package com.torsazo.utils;

/**
 * 常量: the type the SDK's classes share. The addresses and message codes stay beside the code
 * that uses them.
 */
public interface Constants {
}
