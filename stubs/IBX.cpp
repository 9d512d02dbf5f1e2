// Stand-in for the vendor's libIBX, the native engine behind CesCore.
#include <jni.h>
#include <string>
#define F(name) extern "C" JNIEXPORT jstring JNICALL Java_com_selvelin_iwalk_CesCore_##name
typedef std::string S;
static S pkg;

static S str(JNIEnv *env, jstring s) {
    const char *c = env->GetStringUTFChars(s, 0);
    S r(c);
    env->ReleaseStringUTFChars(s, c);
    return r;
}

static jstring hash(JNIEnv *env, const S &s) {
    return env->NewStringUTF(std::to_string(std::hash<S>{}(s)).c_str());
}

// Shifts each printable char of d by the next of k, forward (dir 1) or back (-1).
static jstring shift(JNIEnv *env, jstring data, jstring id, int dir) {
    S d = str(env, data), k = str(env, id);
    for (size_t i = 0; i < d.size() && k.size(); i++)
        if (d[i] >= 32 && d[i] < 127) d[i] = 32 + ((d[i] - 32 + dir * k[i % k.size()]) % 95 + 95) % 95;
    return env->NewStringUTF(d.c_str());
}

extern "C" JNIEXPORT void JNICALL Java_com_selvelin_iwalk_CesCore_native_1init(JNIEnv *env, jobject, jobject c) {
    pkg = str(env, (jstring) env->CallObjectMethod(c,
            env->GetMethodID(env->GetObjectClass(c), "getPackageName", "()Ljava/lang/String;")));
}

F(sm_1work)(JNIEnv *env, jobject, jobject) { return hash(env, pkg); }
F(Eework)(JNIEnv *env, jobject, jstring d, jstring id) { return shift(env, d, id, 1); }
F(Dework)(JNIEnv *env, jobject, jstring d, jstring id) { return shift(env, d, id, -1); }
F(Sgwork)(JNIEnv *env, jobject, jstring d, jstring k) { return hash(env, str(env, k) + str(env, d)); }
F(Ckwork)(JNIEnv *env, jobject, jstring k) { return hash(env, str(env, k)); }
F(Powork)(JNIEnv *env, jobject, jstring vin) { return hash(env, pkg + str(env, vin)); }
F(Version)(JNIEnv *env, jobject) { return env->NewStringUTF("IBX stand-in 1.0"); }
