/*
 * Stand-in for the native library "ai-lib" that pixie.ai.network.AiLoader loads (the real one is
 * not in the project). The environment check never passes; the cipher is the key it is given.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_pixie_ai_network_AiLoader_checkEnv(JNIEnv *env, jobject self, jobject context) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_pixie_ai_network_AiLoader_getCipher(JNIEnv *env, jobject self, jobject context, jstring key) {
    return key;
}
