package com.telrofen.welcome_sdk.data;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {
	private static byte[] encodedStrings = null;
	private static int decodeKey = 0;
	private static int branchState;
	private static int branchSeed;
	private boolean dynamicStylingAvailable;
	private ScreenName currentScreenName;
	private int checkCounter;
	private boolean enoughRamForStreaming;
	private boolean videoStreamingDependencyAvailable;
	private Modules currentModule;
	private boolean dynamicLocalisationAvailable;
	private int pendingCount;
	private final LocalDataSource localDataSource;
	private final RemoteDataSource remoteDataSource;

	public Observable<ResponseSuccess> addConsent(final boolean addModuleBlocked, final String consent) {
		if ((needsOnboardingStart() ? 40 : 39) != 40) {
			Object[] os = new Object[4];
			RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
			os[1] = getToken();
			os[2] = addModuleBlocked;
			os[3] = consent;
			return (Observable) RemoteDataSource.dispatchRemoteCall(os, -784139639, 784139651,
					System.identityHashCode(source));
		}
		int i = branchSeed + 35;
		branchState = i % 128;
		int i1 = i % 2;
		// Start the onboarding session first, then retry the call
		Observable flatMap = resumeOnboarding().flatMap(start -> {
			int i4 = branchSeed + 93;
			branchState = i4 % 128;
			int i5 = i4 % 2;
			Observable<ResponseSuccess> addConsentObservable = addConsent(addModuleBlocked, consent);
			int i6 = branchSeed + 107;
			branchState = i6 % 128;
			if ((i6 % 2 != 0 ? 0 : 1) != 1) {
				throw null;
			}
			return addConsentObservable;
		});
		int i2 = branchSeed + 49;
		branchState = i2 % 128;
		int i3 = i2 % 2;
		return flatMap;
	}

	public boolean isDynamicLocalisationAvailable() {
		int i = branchSeed + 123;
		int i1 = i % 128;
		branchState = i1;
		if ((i % 2 != 0 ? 1 : 0) == 1) {
			((Object) null).hashCode();
			throw null;
		}
		boolean available = this.dynamicLocalisationAvailable;
		i1 += 17;
		branchSeed = i1 % 128;
		int i2 = i1 % 2;
		return available;
	}

	public void setDynamicLocalisationAvailable(boolean available) {
		int i = branchState + 11;
		int i1 = branchSeed = i % 128;
		int i2 = i % 2;
		this.dynamicLocalisationAvailable = available;
		int i3 = i1 + 67;
		branchState = i3 % 128;
		if ((i3 % 2 != 0 ? 76 : 97) != 97) {
			throw null;
		}
	}

	public boolean isDynamicStylingAvailable() {
		int i = branchState + 99;
		int i1 = branchSeed = i % 128;
		int i2 = i % 2;
		boolean z = dynamicStylingAvailable;
		int i3 = i1 + 121;
		branchState = i3 % 128;
		int i4 = i3 % 2;
		return z;
	}

	public void setDynamicStylingAvailable(boolean available) {
		int i = branchSeed + 1;
		int i1 = branchState = i % 128;
		int i2 = i % 2;
		this.dynamicStylingAvailable = available;
		int i3 = i1 + 85;
		branchSeed = i3 % 128;
		int i4 = i3 % 2;
	}

	public boolean isVideoStreamingAvailable() {
		int i = branchState;
		int i1 = i + 39;
		branchSeed = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		if ((this.videoStreamingDependencyAvailable ? 1 : 0) != 0 && this.enoughRamForStreaming) {
			return true;
		}
		i += 29;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 50 : 25) != 50) {
			return false;
		}
		int i2 = 31 / 0;
		return false;
	}

	public boolean isVideoStreamingDependencyAvailable() {
		int i = branchState + 123;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 69 : 8) != 8) {
			throw null;
		}
		return this.videoStreamingDependencyAvailable;
	}

	public void setVideoStreamingDependencyAvailable(boolean z) {
		int seed = IncodeWelcomeRepository.branchSeed;
		int i = seed + 5;
		branchState = i % 128;
		int i1 = i % 2;
		this.videoStreamingDependencyAvailable = z;
		int i2 = seed + 103;
		branchState = i2 % 128;
		if ((i2 % 2 != 0 ? 1 : 0) != 1) {
			return;
		}
		int i3 = 87 / 0;
	}

	public boolean isEnoughRAMAvailableForStreaming() {
		int i = branchSeed + 67;
		branchState = i % 128;
		if ((i % 2 != 0 ? 49 : 9) == 49) {
			throw null;
		}
		return this.enoughRamForStreaming;
	}

	public void setEnoughRAMAvailableForStreaming(boolean enoughRAMAvailableForStreaming) {
		int i = branchState + 13;
		int i1 = i % 128;
		branchSeed = i1;
		if ((i % 2 == 0 ? 0 : 1) != 1) {
			this.enoughRamForStreaming = enoughRAMAvailableForStreaming;
			int i2 = 38 / 0;
		} else {
			this.enoughRamForStreaming = enoughRAMAvailableForStreaming;
		}
		i1 += 13;
		branchState = i1 % 128;
		int i2 = i1 % 2;
	}

	public Single<ResponseSuccess> updateLivenessStat(String str, float f, float f2, float f3, float f4,
			FaceProcessingUtils.DetectionData detectionData, String str2, boolean z, float active,
			SelfieScan.FaceAuthMode faceAuthMode) {
		int i = branchSeed + 51;
		branchState = i % 128;
		int i1 = i % 2 != 0 ? 22 : 58;
		RemoteDataSource remoteDataSource = this.remoteDataSource;
		if (i1 != 58) {
			remoteDataSource.updateLivenessStatistics(SecurityUtils.getSecureToken(), str, f, f2, f3, f4, detectionData,
					str2, z, active, faceAuthMode);
			((Object) null).hashCode();
			throw null;
		}
		Single<ResponseSuccess> single = remoteDataSource.updateLivenessStatistics(SecurityUtils.getSecureToken(), str,
				f, f2, f3, f4, detectionData, str2, z, active, faceAuthMode);
		int i2 = branchSeed + 69;
		branchState = i2 % 128;
		int i3 = i2 % 2;
		return single;
	}

	public Observable<ResponseSuccess> insertLivenessStat(float f, float f2, float f3, float f4, float f5, float f6,
			FaceProcessingUtils.DetectionData detectionData, String str, String str2,
			SelfieScan.FaceAuthMode faceAuthMode) {
		int i = branchSeed + 17;
		branchState = i % 128;
		int i1 = i % 2 != 0 ? 82 : 68;
		int i2 = 0;
		RemoteDataSource remoteDataSource = this.remoteDataSource;
		Observable<ResponseSuccess> insertObservable;
		if (i1 != 68) {
			insertObservable = remoteDataSource.insertLivenessStatistics(SecurityUtils.getSecureToken(), f, f2, f3, f4,
					f5, f6, detectionData, str, str2, faceAuthMode);
			int i3 = 40 / 0;
		} else {
			insertObservable = remoteDataSource.insertLivenessStatistics(SecurityUtils.getSecureToken(), f, f2, f3, f4,
					f5, f6, detectionData, str, str2, faceAuthMode);
		}
		int i3 = branchState + 89;
		branchSeed = i3 % 128;
		if ((i3 % 2 != 0 ? 1 : i2) != 1) {
			throw null;
		}
		return insertObservable;
	}

	public Observable<ResponseBody> getBlocklistTemplates() {
		int i = branchState + 19;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 0 : 1) == 0) {
			remoteDataSource.fetchBlocklistTemplates(SecurityUtils.getSecureToken());
			throw null;
		}
		Observable<ResponseBody> templates = remoteDataSource.fetchBlocklistTemplates(SecurityUtils.getSecureToken());
		int i1 = branchState + 51;
		branchSeed = i1 % 128;
		int i2 = i1 % 2;
		return templates;
	}

	public Observable<ResponseInitFaceAuth> initFaceAuth(String sessionId) {
		int i = branchState + 69;
		branchSeed = i % 128;
		int i1 = i % 2;
		Object[] os = new Object[2];
		RemoteDataSource source = (RemoteDataSource) (os[0] = remoteDataSource);
		os[1] = sessionId;
		Observable initFaceAuth = (Observable) RemoteDataSource.dispatchRemoteCall(os, -132356354, 132356372,
				System.identityHashCode(source));
		int i2 = branchSeed + 11;
		branchState = i2 % 128;
		int i3 = i2 % 2;
		return initFaceAuth;
	}

	public Observable<ResponseAntifraud> processAntifraud() {
		int i = branchState + 15;
		branchSeed = i % 128;
		int i1 = i % 2;
		if ((needsOnboardingStart() ? 76 : 91) != 91) {
			return resumeOnboarding()
					.flatMap(start -> (ObservableSource) dispatchRepositoryCall(new Object[]{this, start},
							-1148627369, 1148627379, System.identityHashCode(this)));
		}
		Observable<ResponseAntifraud> antifraud = remoteDataSource.processAntifraudCheck(getToken());
		int i2 = branchSeed + 27;
		branchState = i2 % 128;
		int i3 = i2 % 2;
		return antifraud;
	}

	private static Object processAntifraudAfterStart(Object[] os) {
		IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
		ResponseOnboardingStart start = (ResponseOnboardingStart) os[1];
		int i = branchState + 77;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 26 : 83) == 26) {
			repository.processAntifraud();
			throw null;
		}
		Observable<ResponseAntifraud> antifraud = repository.processAntifraud();
		int i1 = branchSeed + 115;
		branchState = i1 % 128;
		int i2 = i1 % 2;
		return antifraud;
	}

	public ScreenName getCurrentScreenName() {
		int i = branchSeed + 9;
		int i1 = i % 128;
		branchState = i1;
		if ((i % 2 != 0 ? 1 : 0) == 1) {
			throw null;
		}
		ScreenName screenName = this.currentScreenName;
		i1 += 121;
		branchSeed = i1 % 128;
		int i2 = i1 % 2;
		return screenName;
	}

	public void setCurrentScreenName(ScreenName screenName) {
		int i = branchSeed + 7;
		branchState = i % 128;
		if ((i % 2 != 0 ? 57 : 10) != 10) {
			this.currentScreenName = screenName;
			((Object) null).hashCode();
			throw null;
		}
		this.currentScreenName = screenName;
	}

	public Modules getCurrentModule() {
		int i = branchState + 67;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 75 : 17) != 17) {
			throw null;
		}
		return this.currentModule;
	}

	public void setCurrentModule(Modules currentModule) {
		int i = branchState + 7;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 1 : 0) == 1) {
			this.currentModule = currentModule;
			((Object) null).hashCode();
			throw null;
		}
		this.currentModule = currentModule;
	}

	private static boolean isSubmitOnlyMode() {
		int i = branchState + 3;
		branchSeed = i % 128;
		boolean submitOnlyMode;
		if ((i % 2 == 0 ? 0 : 1) != 1) {
			submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
			int i1 = 2 / 0;
		} else {
			submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
		}
		return submitOnlyMode;
	}

	public Single<Map<String, Object>> getCustomConfig() {
		int i = branchState + 63;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 0 : 1) != 1) {
			remoteDataSource.fetchCustomConfig(getToken());
			throw null;
		}
		Single<Map<String, Object>> customConfig = remoteDataSource.fetchCustomConfig(getToken());
		int i1 = branchSeed + 35;
		branchState = i1 % 128;
		int i2 = i1 % 2;
		return customConfig;
	}

	public Single<ResponseBody> getPublicKeyE2EE() {
		int i = branchSeed + 87;
		branchState = i % 128;
		if ((i % 2 != 0 ? 0 : 43) != 43) {
			remoteDataSource.fetchPublicKeyE2EE(getToken());
			throw null;
		}
		Single<ResponseBody> publicKey = remoteDataSource.fetchPublicKeyE2EE(getToken());
		int i1 = branchSeed + 71;
		branchState = i1 % 128;
		int i2 = i1 % 2;
		return publicKey;
	}

	public Observable<Map<String, Boolean>> fetchFeatureConfig() {
		int i = branchSeed + 91;
		branchState = i % 128;
		if ((i % 2 != 0 ? 0 : 1) == 1) {
			Object[] os = new Object[2];
			RemoteDataSource remoteDataSource = this.remoteDataSource;
			os[0] = this;
			os[1] = (Function<String, Observable>) remoteDataSource::fetchFeatureConfigList;
			Observable featureConfig = ((Observable) dispatchRepositoryCall(os, -1689486139, 1689486142,
					System.identityHashCode(this)))
					.map((Function<List, Map>) list -> (Map) dispatchRepositoryCall(new Object[]{list}, -682463976,
							682463977, (int) System.currentTimeMillis()));
			int i1 = branchState + 21;
			branchSeed = i1 % 128;
			int i2 = i1 % 2;
			return featureConfig;
		}
		Object[] os = new Object[2];
		RemoteDataSource remoteDataSource = this.remoteDataSource;
		os[0] = this;
		os[1] = (Function<String, Observable>) remoteDataSource::fetchFeatureConfigList;
		((Observable) dispatchRepositoryCall(os, -1689486139, 1689486142, System.identityHashCode(this)))
				.map((Function<List, Map>) list -> (Map) dispatchRepositoryCall(new Object[]{list}, -682463976,
						682463977, (int) System.currentTimeMillis()));
		throw null;
	}

	// Turns the list of feature configs into a name to enabled-flag map
	private static Object toFeatureMap(Object[] os) {
		List configs = (List) os[0];
		Map map = new HashMap<>();
		Iterator iterator = configs.iterator();
		int i = branchSeed + 93;
		branchState = i % 128;
		int i1 = i % 2;
		while ((iterator.hasNext() ? 81 : 46) != 46) {
			int i2 = branchSeed + 101;
			branchState = i2 % 128;
			if ((i2 % 2 != 0 ? 1 : 0) != 0) {
				ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
				map.put(config.getName(), config.isEnabled());
				((Object) null).hashCode();
				throw null;
			}
			ResponseFeatureConfig config = (ResponseFeatureConfig) iterator.next();
			map.put(config.getName(), config.isEnabled());
		}
		int i2 = branchSeed + 55;
		branchState = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return map;
	}

	// Calls the given function with the session token, starting the onboarding session first when needed
	private static Object callWithToken(Object[] os) {
		IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
		Function function = (Function) os[1];
		int i = branchSeed + 67;
		branchState = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 1) {
			repository.needsOnboardingStart();
			((Object) null).hashCode();
			throw null;
		}
		if ((repository.needsOnboardingStart() ? 0 : 1) != 0) {
			Observable observable;
			try {
				observable = (Observable) function.apply(repository.getToken());
			} catch (Exception e) {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				char c = (char) (50806 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
				int i1 = View.MeasureSpec.getSize(0) + 37;
				int i2 = 105 - TextUtils.getOffsetBefore("", 0);
				Object[] os1 = new Object[1];
				decodeString(c, i1, i2, os1);
				Timber.e(e, ((String) os1[0]).intern());
				return Observable.error(e);
			}
			int i1 = branchSeed + 63;
			branchState = i1 % 128;
			if ((i1 % 2 != 0 ? 64 : 62) == 64) {
				throw null;
			}
			return observable;
		}
		int i1 = branchState + 101;
		branchSeed = i1 % 128;
		int i2 = i1 % 2;
		return repository.resumeOnboarding().flatMap(start -> {
			int i3 = branchSeed + 77;
			branchState = i3 % 128;
			ObservableSource source;
			if ((i3 % 2 != 0 ? 0 : 1) != 0) {
				source = (ObservableSource) function.apply(repository.getToken());
			} else {
				source = (ObservableSource) function.apply(repository.getToken());
				int i4 = 78 / 0;
			}
			int i4 = branchState + 105;
			branchSeed = i4 % 128;
			if ((i4 % 2 == 0 ? 0 : 1) != 1) {
				int i5 = 13 / 0;
			}
			return source;
		});
	}

	public void persistFeatureConfig(Map<String, Boolean> config) {
		int i = branchState + 81;
		branchSeed = i % 128;
		if ((i % 2 == 0 ? 34 : 13) == 13) {
			Object[] os = new Object[2];
			LocalDataSource source = (LocalDataSource) (os[0] = localDataSource);
			os[1] = config;
			LocalDataSource.dispatchLocalCall(os, -1578130240, 1578130258, System.identityHashCode(source));
			return;
		}
		Object[] os = new Object[2];
		LocalDataSource source = (LocalDataSource) (os[0] = localDataSource);
		os[1] = config;
		LocalDataSource.dispatchLocalCall(os, -1578130240, 1578130258, System.identityHashCode(source));
		((Object) null).hashCode();
		throw null;
	}

	public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
		int i = branchSeed + 107;
		branchState = i % 128;
		if ((i % 2 != 0 ? 1 : 0) != 0) {
			localDataSource.readFeatureConfig();
			((Object) null).hashCode();
			throw null;
		}
		return localDataSource.readFeatureConfig();
	}

	private <T> Observable<T> withToken(Function<String, Observable<T>> callLambda) {
		return (Observable) dispatchRepositoryCall(new Object[]{this, callLambda}, -1689486139, 1689486142,
				System.identityHashCode(this));
	}

	private static boolean resolveFlag() {
		return (Boolean) dispatchRepositoryCall(new Object[0], -1243885714, 1243885723,
				(int) System.currentTimeMillis());
	}

	// Decodes a string from the encoded byte table
	private static void decodeBytes(int i, int i1, byte b, Object[] os) {
		byte[] bs = encodedStrings;
		int i2 = 4 - i1 * 4;
		int i3 = 1 - i * 4;
		int i4 = b + 98;
		byte[] bs1 = new byte[i3];
		int i5;
		int i6;
		if (bs == null) {
			i6 = i2 + 1;
			i5 = 0;
			i4 = i3 + i2;
		} else {
			i5 = 0;
			i6 = i2;
		}
		while (true) {
			int i7 = i5 + 1;
			bs1[i5] = (byte) i4;
			if (i7 == i3) {
				os[0] = new String(bs1, 0);
				return;
			}
			byte b1 = bs[i6];
			i6++;
			i5 = i7;
			i4 = b1 + i4;
		}
	}

	static void initEncodedStrings() {
		encodedStrings = new byte[]{};
		decodeKey = 173;
	}
}
