package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;

import java.io.File;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the opaque branches in every member.
    private static int sequence;
    private static int checkpoint;
    private final LocalDataSource localDataSource;
    private boolean optInEnabled;

    private void applyOcrData(ResponseOCRData ocr) {
        int i = checkpoint + 45;
        sequence = i % 128;
        int i1 = i % 2;
        setFullName(ocr.getFullName());
        setFirstName(ocr.getFirstName());
        setLastName(ocr.getLastName());
        setGivenNameMrz(ocr.getGivenNameMrz());
        setLastNameMrz(ocr.getLastNameMrz());
        int i2 = checkpoint + 67;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = Color.rgb(0, 0, 0) + 16777217;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString("",
                i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = sequence + 59;
        checkpoint = i2 % 128;
        if ((i2 % 2 == 0 ? 20 : 7) != 7) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = Color.green(0) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 25 - View.MeasureSpec.getMode(0);
        Object[] objArr2 = new Object[1];
        decodeString("",
                i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = sequence + 17;
        checkpoint = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 88 / 0;
        }
        return obj;
    }

    public String getCroppedSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - TextUtils.getTrimmedLength("");
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 5 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = sequence + 63;
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        char c = (char) (46986 - View.MeasureSpec.getSize(0));
        int i1 = Color.argb(0, 0, 0, 0) + 17;
        int i2 = 67 - Color.argb(0, 0, 0, 0);
        Object[] objArr2 = new Object[1];
        decodeChars(c, i1, i2, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i3 = checkpoint + 37;
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 81 : 80) != 80) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public String getNfcSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6722);
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
        int i2 = Color.blue(0) + 84;
        Object[] objArr2 = new Object[1];
        decodeChars(c, i1, i2, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i3 = sequence + 1;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    public String getVideoSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = -MotionEvent.axisFromString("");
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = checkpoint + 59;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public String getVideoSelfieTempPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = TextUtils.getCapsMode("", 0, 0) + 23;
        Object[] objArr2 = new Object[1];
        decodeString("",
                i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = sequence + 67;
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = View.combineMeasuredStates(0, 0) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 9 - KeyEvent.normalizeMetaState(0);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = sequence + 83;
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public String getVsIdFrontPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = TextUtils.getOffsetBefore("", 0) + 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 11 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = checkpoint + 47;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public String getVsIdBackPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 10 - TextUtils.getTrimmedLength("");
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = sequence + 5;
        checkpoint = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public String getVsDocumentPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = checkpoint + 123;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public String getVsAudioPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - KeyEvent.normalizeMetaState(0);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern());
        int i1 = 8 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr2 = new Object[1];
        decodeString("", i1, objArr2);
        String obj = builder1.append(((String) objArr2[0]).intern()).toString();
        int i2 = checkpoint + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public File getImagesDirectory() {
        int i = checkpoint + 43;
        sequence = i % 128;
        int i1 = i % 2;
        File file = localDataSource.getImagesDirectory();
        int i2 = sequence + 61;
        checkpoint = i2 % 128;
        if ((i2 % 2 == 0 ? 8 : 76) != 76) {
            throw null;
        }
        return file;
    }

    public File getScreenRecordingsDirectory() {
        int i = sequence + 103;
        checkpoint = i % 128;
        int i1 = i % 2;
        Object[] objArr = new Object[1];
        // Indirect call into the data source, selected by the numeric keys.
        File file = (File) LocalDataSource.invoke(objArr, -1013261157, 1013261172, System.identityHashCode(objArr[0] = localDataSource));
        int i2 = checkpoint + 75;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 86 : 2) != 2) {
            throw null;
        }
        return file;
    }

    public File getInternalImagesDirectory() {
        int i = sequence + 49;
        checkpoint = i % 128;
        int i1 = i % 2;
        File file = localDataSource.getInternalImagesDirectory();
        int i2 = sequence + 15;
        checkpoint = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 45 / 0;
        }
        return file;
    }

    public File getDownloadsDirectory() {
        int i = sequence + 45;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            localDataSource.getDownloadsDirectory();
            throw null;
        }
        return localDataSource.getDownloadsDirectory();
    }

    public String getInterviewId() {
        int i = checkpoint + 67;
        sequence = i % 128;
        String drawableState;
        if ((i % 2 != 0 ? 73 : 6) != 73) {
            drawableState = localDataSource.getInterviewId();
        } else {
            drawableState = localDataSource.getInterviewId();
            int i1 = 0 / 0;
        }
        int i1 = checkpoint + 83;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return drawableState;
    }

    public void setInterviewId(String interviewId) {
        int i = checkpoint + 121;
        sequence = i % 128;
        if ((i % 2 != 0 ? 21 : 66) == 21) {
            localDataSource.setInterviewId(interviewId);
            throw null;
        }
        localDataSource.setInterviewId(interviewId);
        int i1 = checkpoint + 121;
        sequence = i1 % 128;
        int i2 = i1 % 2;
    }

    public String getExternalId() {
        int i = sequence + 123;
        checkpoint = i % 128;
        int i1 = i % 2;
        String externalId = localDataSource.getExternalId();
        int i2 = sequence + 45;
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
        return externalId;
    }

    public void setExternalId(String externalId) {
        int i = sequence + 17;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            Object[] objArr = new Object[2];
            LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
            objArr[1] = externalId;
            LocalDataSource.invoke(objArr, 1182826223, -1182826221, System.identityHashCode(source));
            int i1 = checkpoint + 119;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        Object[] objArr = new Object[2];
        LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
        objArr[1] = externalId;
        LocalDataSource.invoke(objArr, 1182826223, -1182826221, System.identityHashCode(source));
        throw null;
    }

    public String getExternalCustomerId() {
        int i = checkpoint + 17;
        sequence = i % 128;
        String indexOfChild;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            indexOfChild = localDataSource.getExternalCustomerId();
            int i1 = 23 / 0;
        } else {
            indexOfChild = localDataSource.getExternalCustomerId();
        }
        return indexOfChild;
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int i = checkpoint + 17;
        sequence = i % 128;
        int i1 = i % 2;
        localDataSource.setExternalCustomerId(externalCustomerId);
        int i2 = sequence + 113;
        checkpoint = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getToken() {
        int i = checkpoint + 5;
        sequence = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 1) {
            localDataSource.getToken();
            ((Object) null).hashCode();
            throw null;
        }
        String token = localDataSource.getToken();
        int i3 = sequence + 33;
        checkpoint = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return token;
    }

    public void setToken(String token) {
        int i = checkpoint + 111;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            localDataSource.setToken(token);
            throw null;
        }
        localDataSource.setToken(token);
    }

    @Deprecated
    public String getCustomerToken() {
        int i = checkpoint + 31;
        sequence = i % 128;
        if ((i % 2 != 0 ? 46 : 26) == 46) {
            localDataSource.getCustomerToken();
            ((Object) null).hashCode();
            throw null;
        }
        String customerToken = localDataSource.getCustomerToken();
        int i1 = checkpoint + 43;
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return customerToken;
        }
        int i2 = 22 / 0;
        return customerToken;
    }

    @Deprecated
    public void setCustomerToken(String customerToken) {
        int i = sequence + 91;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 35 : 58) != 58) {
            Object[] objArr = new Object[2];
            LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
            objArr[1] = customerToken;
            LocalDataSource.invoke(objArr, 1364304049, -1364304044, System.identityHashCode(source));
            int i1 = 63 / 0;
        } else {
            Object[] objArr = new Object[2];
            LocalDataSource source = (LocalDataSource) (objArr[0] = localDataSource);
            objArr[1] = customerToken;
            LocalDataSource.invoke(objArr, 1364304049, -1364304044, System.identityHashCode(source));
        }
        int i1 = checkpoint + 95;
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 98 : 73) != 73) {
            int i2 = 45 / 0;
        }
    }

    public String getInterviewToken() {
        int i = checkpoint + 111;
        sequence = i % 128;
        if ((i % 2 != 0 ? 46 : 48) == 46) {
            localDataSource.getInterviewToken();
            ((Object) null).hashCode();
            throw null;
        }
        String interviewToken = localDataSource.getInterviewToken();
        int i1 = checkpoint + 81;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return interviewToken;
    }

    public void setInterviewToken(String interviewToken) {
        int i = sequence + 91;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 51 : 88) == 51) {
            localDataSource.setInterviewToken(interviewToken);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setInterviewToken(interviewToken);
        int i1 = checkpoint + 19;
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public String getInterviewSessionId() {
        int i = sequence + 41;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            localDataSource.getInterviewSessionId();
            throw null;
        }
        String interviewSessionId = localDataSource.getInterviewSessionId();
        int i1 = checkpoint + 125;
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 92 : 16) == 92) {
            throw null;
        }
        return interviewSessionId;
    }

    public void setInterviewSessionId(String interviewSessionId) {
        int i = sequence + 105;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 70 : 52) != 52) {
            localDataSource.setInterviewSessionId(interviewSessionId);
            throw null;
        }
        localDataSource.setInterviewSessionId(interviewSessionId);
        int i1 = checkpoint + 47;
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 22 : 68) != 68) {
            int i2 = 17 / 0;
        }
    }

    public String getInterviewCode() {
        int i = sequence + 5;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            localDataSource.getInterviewCode();
            throw null;
        }
        return localDataSource.getInterviewCode();
    }

    public void setInterviewCode(String interviewCode) {
        int i = sequence + 89;
        checkpoint = i % 128;
        if ((i % 2 == 0 ? 25 : 57) != 57) {
            localDataSource.setInterviewCode(interviewCode);
            throw null;
        }
        localDataSource.setInterviewCode(interviewCode);
        int i1 = checkpoint + 59;
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 44 : 99) == 44) {
            throw null;
        }
    }

    public boolean isOptInEnabled() {
        // Local copy: the second update below changes only this copy, not the static field.
        int checkpoint = IncodeWelcomeRepository.checkpoint;
        int i = checkpoint + 47;
        sequence = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean optInEnabled = this.optInEnabled;
        checkpoint += 27;
        sequence = checkpoint % 128;
        if ((checkpoint % 2 != 0 ? 67 : 70) != 70) {
            ((Object) null).hashCode();
            throw null;
        }
        return optInEnabled;
    }
}
