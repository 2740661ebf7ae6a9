/*
 * Message class built on the mlkit vision runtime classes. One shared default instance is
 * registered with t3 when the class loads. parseFrom passes that instance, the bytes and the
 * registry to t3.g. q maps a request number to the stored flag, schema info, a new instance, a
 * builder or the default instance. The two getters fall back to default sub-messages when their
 * field is unset.
 */
package io;

public final class VisionMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s3 {
	/**
	 * Shared empty instance; getDefaultInstance and q both hand out this same object.
	 */
	private static final VisionMessage zzd = new VisionMessage();
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.ui zzA;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.od zzC;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.fd zzD;
	private EventDetails zzE;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.c6 zzF;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.s6 zzG;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.yc zzH;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.d1 zzJ;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.yb zzK;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.i9 zzL;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.i9 zzM;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.i9 zzN;
	private int zze;
	private int zzf;
	private long zzg;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.kc zzh;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.od zzi;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.fd zzj;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.bd zzk;
	private int zzl;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.d7 zzm;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.z2 zzn;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.j7 zzo;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.ld zzp;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.tb zzq;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.gb zzr;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.db zzs;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.r9 zzt;
	private EventExtras zzu;
	private boolean zzv;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.n1 zzw;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.p8 zzx;
	private com.google.android.gms.internal.mlkit_vision_internal_vkp.x7 zzy;
	private EventMetadata zzz;
	/**
	 * Starts at 2. q with i equal to 1 returns it, and q's fall-through branch overwrites it with
	 * 0 or 1.
	 */
	private byte zzO = 2;
	/**
	 * The list field starts as the shared empty list rather than null.
	 */
	private ProtoList zzB = EmptyProtoList.EMPTY;
	private String zzI = "";

	static {
		// Registration runs once at class load, after zzd is assigned, because static initializers
		// run in textual order.
		com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.l(VisionMessage.class, zzd);
	}

	public static VisionMessage getDefaultInstance() {
		return zzd;
	}

	/**
	 * Delegates to t3.g with the default instance, the bytes and the registry, then casts the
	 * result.
	 */
	public static VisionMessage parseFrom(byte[] bytes, ProtoExtensionRegistry registry) {
		return (VisionMessage) com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.g(zzd, bytes, registry);
	}

	@Override
	public final Object q(int i, com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 t) {
		// Shifts i to zero-based: i of 1 gives 0 and returns zzO, 3 gives schema info, 4 a new
		// instance, 5 a builder, and 6 the default instance.
		int method = i - 1;
		if (method != 0) {
			if (method != 2) {
				if (method != 3) {
					if (method != 4) {
						if (method != 5) {
							// Any other i, such as 2 or 7, lands here: a null t stores 0, a
							// non-null t stores 1, and null is returned.
							zzO = t == null ? (byte) 0 : (byte) 1;
							return null;
						}
						return VisionMessage.zzd;
					}
					return new VisionMessageBuilder(VisionMessage.zzd);
				}
				return new VisionMessage();
			}
			// A new array is built on each call, with EnumValidator.INSTANCE and
			// ListEntryProto.class at fixed positions.
			Object[] objects = {"", "", "", "", "", "", "", "", EnumValidator.INSTANCE, "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", ListEntryProto.class,
					"", "", "", "", "", "", "", "", "", "", "", ""};
			VisionMessage zzd = VisionMessage.zzd;
			return new ProtoSchemaInfo(zzd,
					"",
					objects);
		}
		return zzO;
	}

	/**
	 * When zzj is unset, fd.s() is returned in its place.
	 */
	public final com.google.android.gms.internal.mlkit_vision_internal_vkp.fd getFdValue() {
		com.google.android.gms.internal.mlkit_vision_internal_vkp.fd zzj = this.zzj;
		return zzj == null ? com.google.android.gms.internal.mlkit_vision_internal_vkp.fd.s() : zzj;
	}

	/**
	 * When zzi is unset, od.u() is returned in its place.
	 */
	public final com.google.android.gms.internal.mlkit_vision_internal_vkp.od getOdValue() {
		com.google.android.gms.internal.mlkit_vision_internal_vkp.od zzi = this.zzi;
		return zzi == null ? com.google.android.gms.internal.mlkit_vision_internal_vkp.od.u() : zzi;
	}
}
