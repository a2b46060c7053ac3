package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Branch counters updated on every call; odd/even states select the paths taken below.
    private static int branchIndex;
    private static int branchCounter;
    private ScreenName currentScreen;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Single<ResponseSuccess> startOpenTokStreamRecording(String streamId, String archiveId) {
        int step = branchCounter + 85;
        branchIndex = step % 128;
        int parity = step % 2;
        boolean resume = shouldResumeOnboarding();
        int zero = 0;
        if ((resume ? 0 : 1) != 1) {
            int step2 = branchIndex + 73;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            // Resume the onboarding session first, then retry the call
            return resumeOnboarding().singleOrError().flatMap(start -> {
                int step3 = branchCounter + 1;
                branchIndex = step3 % 128;
                if ((step3 % 2 != 0 ? 12 : 89) == 12) {
                    startOpenTokStreamRecording(streamId, archiveId);
                    throw null;
                }
                return startOpenTokStreamRecording(streamId, archiveId);
            });
        }
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = streamId;
        args[3] = archiveId;
        Single single = (Single) RemoteDataSource.dispatch(args, -1863579878, 1863579898,
                System.identityHashCode(source));
        int step4 = branchCounter + 45;
        branchIndex = step4 % 128;
        if ((step4 % 2 != 0 ? 1 : zero) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    public Single<ResponseSuccess> stopOpenTokStreamRecording(String streamId, Function0<Unit> doOnStart) {
        int step = branchCounter + 51;
        branchIndex = step % 128;
        int parity = step % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = streamId;
            return ((Single) RemoteDataSource.dispatch(args, 1384565287, -1384565283,
                    System.identityHashCode(source))).doOnSubscribe((Consumer<Disposable>) disposable -> {
                int step4 = branchCounter + 43;
                branchIndex = step4 % 128;
                int parity4 = step4 % 2;
                doOnStart.invoke();
                int step5 = branchIndex + 61;
                branchCounter = step5 % 128;
                int parity5 = step5 % 2;
            });
        }
        int step2 = branchCounter + 37;
        branchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return resumeOnboarding().singleOrError().flatMap(start -> {
            int step3 = branchCounter + 49;
            branchIndex = step3 % 128;
            int parity3 = step3 % 2;
            Object[] retryArgs = new Object[3];
            RemoteDataSource retrySource = (RemoteDataSource) (retryArgs[0] = remoteDataSource);
            retryArgs[1] = getToken();
            retryArgs[2] = streamId;
            Single single = ((Single) RemoteDataSource.dispatch(retryArgs, 1384565287, -1384565283,
                    System.identityHashCode(retrySource))).doOnSubscribe((Consumer<Disposable>) disposable -> {
                int step6 = branchIndex + 25;
                branchCounter = step6 % 128;
                int even = step6 % 2 == 0 ? 0 : 1;
                doOnStart.invoke();
                if (even == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            });
            int step7 = branchIndex + 67;
            branchCounter = step7 % 128;
            int parity7 = step7 % 2;
            return single;
        });
    }

    public Observable<ResponseSuccess> addPhone(String phoneNumber, boolean confirmationChannelTxt, boolean confirmationChannelCall) {
        int step = branchIndex + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) == 0) {
            shouldResumeOnboarding();
            throw null;
        }
        if ((shouldResumeOnboarding() ? 56 : 72) != 72) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int step2 = branchCounter + 65;
                branchIndex = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseSuccess> retried = addPhone(phoneNumber, confirmationChannelTxt,
                        confirmationChannelCall);
                int step3 = branchIndex + 37;
                branchCounter = step3 % 128;
                if ((step3 % 2 == 0 ? 95 : 54) != 54) {
                    int crash = 58 / 0;
                }
                return retried;
            });
            int step4 = branchCounter + 81;
            branchIndex = step4 % 128;
            if ((step4 % 2 != 0 ? 0 : one) != 0) {
                return observable;
            }
            int crash = 43 / 0;
            return observable;
        }
        return remoteDataSource.addPhone(getToken(), phoneNumber, confirmationChannelTxt, confirmationChannelCall);
    }

    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel channel) {
        int step = branchIndex + 121;
        branchCounter = step % 128;
        int parity = step % 2;
        if ((shouldResumeOnboarding() ? 5 : 30) != 30) {
            return resumeOnboarding().flatMap(start -> {
                int step2 = branchIndex + 91;
                branchCounter = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseSuccess> retried = sendOtp(channel);
                int step3 = branchIndex + 3;
                branchCounter = step3 % 128;
                if ((step3 % 2 == 0 ? 77 : 60) == 77) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return retried;
            });
        }
        Observable<ResponseSuccess> response = remoteDataSource.sendOtp(getToken(), channel);
        int step4 = branchIndex + 67;
        branchCounter = step4 % 128;
        int parity4 = step4 % 2;
        return response;
    }

    public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel channel) {
        if ((shouldResumeOnboarding() ? 70 : 95) != 70) {
            return remoteDataSource.compareOtp(getToken(), otp, channel);
        }
        int step = branchCounter + 61;
        branchIndex = step % 128;
        int parity = step % 2;
        Observable observable = resumeOnboarding().flatMap(start -> {
            int step2 = branchIndex + 57;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            Observable<ResponseSuccess> retried = compareOtp(otp, channel);
            int step3 = branchCounter + 9;
            branchIndex = step3 % 128;
            if ((step3 % 2 != 0 ? 43 : 40) != 40) {
                throw null;
            }
            return retried;
        });
        int step4 = branchIndex + 91;
        branchCounter = step4 % 128;
        if ((step4 % 2 == 0 ? 90 : 83) != 83) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addEmail(String email, boolean confirmation) {
        int step = branchIndex + 7;
        branchCounter = step % 128;
        direct: {
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                boolean resume = shouldResumeOnboarding();
                int crash = 25 / 0;
                if (!resume) {
                    break direct;
                }
            } else if ((shouldResumeOnboarding() ? 0 : 1) == 1) {
                break direct;
            }
            Observable observable = resumeOnboarding().flatMap(start -> {
                int step2 = branchCounter + 25;
                branchIndex = step2 % 128;
                if ((step2 % 2 != 0 ? 20 : 24) != 24) {
                    addEmail(email, confirmation);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> retried = addEmail(email, confirmation);
                int step3 = branchCounter + 51;
                branchIndex = step3 % 128;
                int parity3 = step3 % 2;
                return retried;
            });
            int step4 = branchCounter + 101;
            branchIndex = step4 % 128;
            int parity4 = step4 % 2;
            return observable;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addEmail(getToken(), email, confirmation);
        int step5 = branchIndex + 105;
        branchCounter = step5 % 128;
        if ((step5 % 2 == 0 ? 91 : 97) != 97) {
            int crash = 48 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addName(String fullName) {
        int step = branchIndex + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            return remoteDataSource.addName(getToken(), fullName);
        }
        int step2 = branchCounter + 51;
        branchIndex = step2 % 128;
        Observable observable;
        if ((step2 % 2 != 0 ? 61 : 98) != 98) {
            observable = resumeOnboarding().flatMap(start -> {
                int step3 = branchIndex + 77;
                branchCounter = step3 % 128;
                int marker = step3 % 2 == 0 ? 52 : 68;
                Observable<ResponseSuccess> retried = addName(fullName);
                if (marker != 68) {
                    int retryCrash = 83 / 0;
                }
                return retried;
            });
            int crash = 73 / 0;
        } else {
            observable = resumeOnboarding().flatMap(start -> {
                int step3 = branchIndex + 77;
                branchCounter = step3 % 128;
                int marker = step3 % 2 == 0 ? 52 : 68;
                Observable<ResponseSuccess> retried = addName(fullName);
                if (marker != 68) {
                    int retryCrash = 83 / 0;
                }
                return retried;
            });
        }
        return observable;
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String DeviceID,
                                                                String macAddress,
                                                                String deviceManufacturer,
                                                                String deviceName) {
        int step = branchCounter + 87;
        branchIndex = step % 128;
        int parity = step % 2;
        Observable<ResponseDeviceFingerprint> observable = remoteDataSource.sendDeviceInfo(getToken(), DeviceID,
                macAddress, deviceManufacturer, deviceName);
        int step2 = branchIndex + 33;
        branchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> deleteUser(String RegistrationID) {
        int step = branchIndex + 93;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 89 : 88) != 88) {
            remoteDataSource.deleteUser(getToken(), RegistrationID);
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> response = remoteDataSource.deleteUser(getToken(), RegistrationID);
        int step2 = branchIndex + 53;
        branchCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return response;
    }

    public Observable<ResponseSuccess> deleteCustomer(String RegistrationID) {
        int step = branchCounter + 95;
        branchIndex = step % 128;
        Observable<ResponseSuccess> observable;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            observable = remoteDataSource.deleteCustomer(getToken(), RegistrationID);
        } else {
            observable = remoteDataSource.deleteCustomer(getToken(), RegistrationID);
            int crash = 75 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> bankAccountLogin (String registrationID,
                                                         String bankPassword,
                                                         String bankUsername) {
        int step = branchIndex + 65;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            remoteDataSource.bankAccountLogin(getToken(), registrationID, bankPassword, bankUsername);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.bankAccountLogin(getToken(), registrationID,
                bankPassword, bankUsername);
        int step2 = branchIndex + 49;
        branchCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 31 : 23) != 23) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addDocumentId(String documentNumber) {
        int step = branchCounter + 89;
        branchIndex = step % 128;
        if (step % 2 != 0) {
            shouldResumeOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        if ((shouldResumeOnboarding() ? 69 : 75) != 69) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = documentNumber;
            return (Observable) RemoteDataSource.dispatch(args, -1336147287, 1336147296,
                    System.identityHashCode(source));
        }
        Observable observable = resumeOnboarding().flatMap(start -> {
            int step2 = branchIndex + 107;
            branchCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 98 : 48) != 48) {
                addDocumentId(documentNumber);
                ((Object) null).hashCode();
                throw null;
            }
            return addDocumentId(documentNumber);
        });
        int step3 = branchCounter + 121;
        branchIndex = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addQrCodeText(String code) {
        int step = branchCounter + 9;
        branchIndex = step % 128;
        int parity = step % 2;
        boolean resume = shouldResumeOnboarding();
        int zero = 0;
        if ((resume ? 0 : 1) != 1) {
            int step2 = branchCounter + 71;
            branchIndex = step2 % 128;
            int odd = step2 % 2 != 0 ? 1 : zero;
            Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (odd != 0) {
                onboarding.flatMap(start -> {
                    int step3 = branchCounter + 27;
                    branchIndex = step3 % 128;
                    int parity3 = step3 % 2;
                    Observable<ResponseSuccess> retried = addQrCodeText(code);
                    int step4 = branchCounter + 25;
                    branchIndex = step4 % 128;
                    int parity4 = step4 % 2;
                    return retried;
                });
                ((Object) null).hashCode();
                throw null;
            }
            return onboarding.flatMap(start -> {
                int step3 = branchCounter + 27;
                branchIndex = step3 % 128;
                int parity3 = step3 % 2;
                Observable<ResponseSuccess> retried = addQrCodeText(code);
                int step4 = branchCounter + 25;
                branchIndex = step4 % 128;
                int parity4 = step4 % 2;
                return retried;
            });
        }
        return remoteDataSource.addQrCodeText(getToken(), code);
    }

    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int step = branchIndex + 25;
        branchCounter = step % 128;
        Observable observable;
        if ((step % 2 == 0 ? 72 : 24) != 72) {
            observable = (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
                int step2 = branchIndex + 37;
                branchCounter = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseIdScan> scan = remoteDataSource.sendFrontIdScan(token, uploadIdScanRequest)
                        .onErrorResumeNext(error -> {
                    return (ObservableSource) dispatch(new Object[]{error}, -1957620803, 1957620818,
                            (int) System.currentTimeMillis());
                });
                int step3 = branchIndex + 91;
                branchCounter = step3 % 128;
                int parity3 = step3 % 2;
                return scan;
            }}, -1689486139, 1689486142, System.identityHashCode(this));
        } else {
            observable = (Observable) dispatch(new Object[]{this, (Function<String, Observable>) token -> {
                int step2 = branchIndex + 37;
                branchCounter = step2 % 128;
                int parity2 = step2 % 2;
                Observable<ResponseIdScan> scan = remoteDataSource.sendFrontIdScan(token, uploadIdScanRequest)
                        .onErrorResumeNext(error -> {
                    return (ObservableSource) dispatch(new Object[]{error}, -1957620803, 1957620818,
                            (int) System.currentTimeMillis());
                });
                int step3 = branchIndex + 91;
                branchCounter = step3 % 128;
                int parity3 = step3 % 2;
                return scan;
            }}, -1689486139, 1689486142, System.identityHashCode(this));
            int crash = 65 / 0;
        }
        return observable;
    }

    private static Object handleError(Object[] objArr) {
        Throwable th = (Throwable) objArr[0];
        passThrough: {
            if ((th instanceof HttpException ? 1 : 0) != 0) {
                HttpException httpException = (HttpException) th;
                if (httpException.code() == 400) {
                    Exception failure;
                    parseFailed: {
                        try {
                            JSONObject jSONObject = new JSONObject(httpException.response().errorBody().string());
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int keyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                            Object[] objArr2 = new Object[1];
                            decodeString("", keyLength, objArr2);
                            if ((jSONObject.optInt(((String) objArr2[0]).intern()) == 4019 ? 77 : 96) != 77) {
                                break passThrough;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break parseFailed;
                        }
                        int step = branchIndex + 35;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        try {
                            return Observable.error(ScanFacesNotFoundServerError::new);
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    char seed = (char) (-16767855 - Color.rgb(0, 0, 0));
                    int i2 = Color.red(0) + 20;
                    int indexOf = 141 - TextUtils.indexOf("", '0');
                    Object[] objArr3 = new Object[1];
                    decodeCharString(seed, i2, indexOf, objArr3);
                    Timber.e(failure, ((String) objArr3[0]).intern());
                }
            }
        }
        if (th.getCause() != null) {
            int step = branchIndex + 63;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                Observable.error(th.getCause());
                ((Object) null).hashCode();
                throw null;
            }
            return Observable.error(th.getCause());
        }
        Observable observable = Observable.error(th);
        int step = branchIndex + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        return observable;
    }

    public String saveFaceCrop(String faceCropBase64, boolean alternate) {
        int counter = IncodeWelcomeRepository.branchCounter;
        int step = counter + 95;
        branchIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (faceCropBase64 != null) {
            counter += 11;
            branchIndex = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                faceCropBase64.isEmpty();
                throw null;
            }
            if ((faceCropBase64.isEmpty() ? 1 : 0) == 0) {
                Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(faceCropBase64, 0), 600, 600);
                File imagesDirectory = getImagesDirectory();
                String fileName;
                if ((alternate ? 56 : 83) != 56) {
                    int nameLength = Color.alpha(0) + 18;
                    Object[] decoded = new Object[1];
                    decodeString("",
                            nameLength, decoded);
                    fileName = ((String) decoded[0]).intern();
                } else {
                    int step2 = branchIndex + 111;
                    IncodeWelcomeRepository.branchCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    int nameLength = 25 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            nameLength, decoded);
                    fileName = ((String) decoded[0]).intern();
                }
                String absolutePath = BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, fileName).getAbsolutePath();
                int step3 = branchIndex + 109;
                IncodeWelcomeRepository.branchCounter = step3 % 128;
                int parity3 = step3 % 2;
                return absolutePath;
            }
        }
        return null;
    }

}
