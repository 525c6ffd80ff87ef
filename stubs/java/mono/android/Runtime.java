package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Xamarin.Android runtime (Mono.Android), a host program that is not part of this
 * source; the managed assemblies are not here either. It binds each listed n_ method of a peer to
 * its native side (stubs/native/runtime.c), records what reaches the managed side in received, and
 * then runs the base Java method, as a managed override that calls base does.
 */
public class Runtime
{
	/** One thing that reached the runtime: a "register", an "activate" or a "call". */
	public static class Received
	{
		public final String kind;
		public final String managedType;
		/** The method list, the constructor's signature or the method's name. */
		public final String member;
		/** The registered class, or the peer. */
		public final Object target;
		public final Object[] args;

		Received (String kind, String managedType, String member, Object target, Object[] args)
		{
			this.kind = kind;
			this.managedType = managedType;
			this.member = member;
			this.target = target;
			this.args = args;
		}

		public String toString ()
		{
			return kind + " " + managedType + " [" + member.trim ().replace ('\n', ' ') + "] " + Arrays.toString (args);
		}
	}

	public static final List<Received> received = new ArrayList<Received> ();

	private static final Map<Class<?>, String> managedTypes = new HashMap<Class<?>, String> ();

	static {
		System.loadLibrary ("monoruntime");
	}

	private static native void bind (Class<?> type, String name, String signature);

	public static void register (String managedType, Class<?> type, String methods)
	{
		managedTypes.put (type, managedType);
		received.add (new Received ("register", managedType, methods, type, new Object[0]));
		for (String method : methods.split ("\n")) {
			if (method.isEmpty ())
				continue;
			String[] parts = method.split (":");
			// In Xamarin.Android, each method line reads name:signature:connector, and the native
			// register uses the connector to reach the managed handler; this stub binds only the
			// first two fields and ignores the connector.
			bind (type, parts [0], parts [1]);
		}
	}

	/** Called from the native side with the peer and the arguments of the n_ method that ran. */
	static Object call (Object peer, Object[] args) throws Throwable
	{
		StackWalker.StackFrame frame = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.filter (StackWalker.StackFrame::isNativeMethod).findFirst ().get ());
		Class<?> type = frame.getDeclaringClass ();
		String name = frame.getMethodName ().substring (2);
		received.add (new Received ("call", managedTypes.get (type), name, peer, args));
		MethodHandle base;
		try {
			base = MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), name, frame.getMethodType (), type);
		} catch (NoSuchMethodException e) {
			return null;
		}
		return base.bindTo (peer).invokeWithArguments (args);
	}
}
