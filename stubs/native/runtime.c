/*
 * Stand-in for the native side of the Xamarin.Android runtime, a host program that is not part of
 * this source. mono.android.Runtime.bind binds a peer's n_ method to the function here for its
 * signature's shape; each hands the peer and its arguments to the static Runtime.call.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID call;

static jobject forward (JNIEnv *env, jobject peer, int count, jobject a, jobject b, jobject c)
{
	jobject given[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, given[i]);
	return (*env)->CallStaticObjectMethod (env, runtime, call, peer, args);
}

static jobject boxed (JNIEnv *env, jint value)
{
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	return (*env)->CallStaticObjectMethod (env, integer,
		(*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;"), value);
}

/* ()V */
static void JNICALL none (JNIEnv *env, jobject peer)
{
	forward (env, peer, 0, NULL, NULL, NULL);
}

/* (L...;)V */
static void JNICALL object (JNIEnv *env, jobject peer, jobject a)
{
	forward (env, peer, 1, a, NULL, NULL);
}

/* (L...;)Z */
static jboolean JNICALL object_boolean (JNIEnv *env, jobject peer, jobject a)
{
	jobject result = forward (env, peer, 1, a, NULL, NULL);
	if (result == NULL || (*env)->ExceptionCheck (env))
		return JNI_FALSE;
	jclass type = (*env)->FindClass (env, "java/lang/Boolean");
	return (*env)->CallBooleanMethod (env, result, (*env)->GetMethodID (env, type, "booleanValue", "()Z"));
}

/* (IIL...;)V */
static void JNICALL int_int_object (JNIEnv *env, jobject peer, jint a, jint b, jobject c)
{
	forward (env, peer, 3, boxed (env, a), boxed (env, b), c);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass type, jclass peer, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, type);
		call = (*env)->GetStaticMethodID (env, runtime, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	size_t length = strlen (s);
	void *function = strcmp (s, "()V") == 0 ? (void *) none
		: strncmp (s, "(II", 3) == 0 ? (void *) int_int_object
		: s[length - 1] == 'Z' ? (void *) object_boolean
		: (void *) object;
	JNINativeMethod method = { (char *) n, (char *) s, function };
	(*env)->RegisterNatives (env, peer, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
