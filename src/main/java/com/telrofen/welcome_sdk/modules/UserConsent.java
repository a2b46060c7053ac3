/*
 * Holds the title and content text of a user-consent module. The nested Builder collects both
 * strings and passes them to the package-private constructor. The configuration check hands the
 * module list to the inherited verifyAddAndProcessDataNotAfterApprove. Each getter, setter and
 * check advances static counters shared across all instances, and the parity of those counters
 * picks the branch taken.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class UserConsent extends BaseModule {

    // Counters that drive opaque branch predicates
    private static int opaqueState = 1;
    private static int opaqueStep = 0;

    private String title;
    private String content;

    /**
     * Package-private, so code outside this package creates instances through Builder; either
     * string may be null.
     */
    UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        // Starting from opaqueState 1, i is 32 and i3 is 57. Since 57 is odd, z is true and the
        // title is returned at once.
        int i = (opaqueState + 31) % 128;
        opaqueStep = i;
        int i2 = i % 2;
        String str = this.title;
        int i3 = (i + 25) % 128;
        opaqueState = i3;
        boolean z = i3 % 2 != 0;
        if (z) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public String getContent() {
        // Starting from opaqueState 1, i is 126 and i3 is (126 + 93) % 128 = 91. Since 91 is odd,
        // z is false and the content is returned.
        int i = (opaqueState + 125) % 128;
        opaqueStep = i;
        int i2 = i % 2;
        String str = this.content;
        int i3 = (i + 93) % 128;
        opaqueState = i3;
        boolean z = i3 % 2 == 0;
        if (z) {
            throw null;
        }
        return str;
    }

    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        // The branch reads opaqueStep rather than opaqueState, so it depends on whichever method
        // last wrote that counter. With opaqueStep at its initial 0, i is 63, which is odd, so the
        // 'S' branch runs and returns after the check.
        int i = (opaqueStep + 63) % 128;
        opaqueState = i;
        if ((i % 2 != 0 ? 'S' : 'X') == 'S') {
            verifyAddAndProcessDataNotAfterApprove(list);
            return;
        }
        verifyAddAndProcessDataNotAfterApprove(list);
        throw null;
    }

    /**
     * A mutable collector for the two strings. Each build call creates a fresh UserConsent from
     * the current values, so one Builder can produce several instances.
     */
    public static final class Builder {
        // Counters that drive opaque branch predicates
        private static int builderState = 1;
        private static int builderStep = 0;

        private String title;
        private String content;

        public final Builder setTitle(String title) {
            // The title is stored before the parity test. Starting from builderStep 0, i is 11,
            // which is odd, so z is false and the builder is returned for chaining.
            int i = (builderStep + 11) % 128;
            builderState = i;
            boolean z = i % 2 == 0;
            this.title = title;
            if (z) {
                throw null;
            }
            return this;
        }

        public final Builder setContent(String content) {
            // Starting from builderState 1, builderStep becomes 110 and builderState becomes 119.
            int i = (builderState + 109) % 128;
            builderStep = i;
            int i2 = i % 2;
            this.content = content;
            int i3 = (i + 9) % 128;
            builderState = i3;
            int i4 = i3 % 2;
            return this;
        }

        public final UserConsent build() {
            // The instance is created before the counter update, so the counters have no effect on
            // what is returned.
            UserConsent userConsent = new UserConsent(this.title, this.content);
            int i = (builderState + 25) % 128;
            builderStep = i;
            int i1 = i % 2;
            return userConsent;
        }
    }
}
