package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;

// Getters and setters for the user profile, opt-in and session configuration fields.
// Storage is delegated to the local data source; some of its members are reached
// through its numeric dispatcher.
@ApplicationScope
public class IncodeWelcomeRepository {

    // Rolling counters updated on every call; their parity decides whether a call fails.
    private static int guardCounter;

    /**
     * guardMirror is the second rolling counter. Methods read one counter and write the other, and
     * both are static. Whether a call throws therefore depends on every call made before it,
     * across all instances and threads.
     */
    private static int guardMirror;

    private String optInCompanyName;

    private boolean optInEnabled;

    private boolean skipGlareBackId;

    private final LocalDataSource localDataSource;

    public void setOptInEnabled(boolean optInEnabled) {
        // No parity check here, so this setter never throws. It only advances guardMirror from
        // guardCounter.
        int counter = guardCounter;
        guardMirror = (counter + 17) % 128;
        this.optInEnabled = optInEnabled;
        guardMirror = (counter + 3) % 128;
    }

    public boolean isSkipGlareBackId() {
        // Both counters start at 0 and are only ever set to a non-negative sum modulo 128, so they
        // stay in 0..127 and no sum can overflow. With guardCounter at 0, step is 5 (odd) and the
        // flag is returned. At 1, step is 6 and the call throws.
        int step = guardCounter + 5;
        guardMirror = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return skipGlareBackId;
    }

    public void setSkipGlareBackId(boolean skipGlareBackId) {
        // Since 128 is even, step and step % 128 have the same parity, so the stored counter keeps
        // the parity that gets tested. Example: guardMirror 0 gives guardCounter 119, then next is
        // 142 and guardMirror 14, so the call throws.
        int step = guardMirror + 119;
        int counter = guardCounter = step % 128;
        // The field is written before the parity check, so the new value stays stored even when
        // the call then throws.
        this.skipGlareBackId = skipGlareBackId;
        int next = counter + 23;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getOptInCompanyName() {
        // Throws when guardMirror is odd: 1 + 67 = 68 is even, while 0 + 67 = 67 passes.
        int step = guardMirror + 67;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return optInCompanyName;
    }

    public void setOptInCompanyName(String optInCompanyName) {
        int step = guardMirror + 29;
        guardCounter = step % 128;
        // The name is stored before the check. A throw (odd step, e.g. guardMirror 0 gives 29)
        // does not undo the write.
        this.optInCompanyName = optInCompanyName;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public void setIdCic(String idCic) {
        int step = guardMirror + 85;
        guardCounter = step % 128;
        // The data source is the first array element and the value the second. No check follows,
        // so this setter never throws.
        Object[] args = {localDataSource, idCic};
        LocalDataSource.dispatch(args, -108310964, 108310984, System.identityHashCode(localDataSource));
        int next = guardMirror + 27;
        guardCounter = next % 128;
    }

    public String getIdCic() {
        int step = guardCounter + 39;
        guardMirror = step % 128;
        String idCic = localDataSource.getIdCic();
        int next = guardMirror + 55;
        guardCounter = next % 128;
        return idCic;
    }

    public String getFullName() {
        int step = guardMirror + 49;
        guardCounter = step % 128;
        Object[] args = {localDataSource};
        // The cast needs the dispatcher to return a String here, or a ClassCastException is
        // raised. If the check below throws (odd step, e.g. guardMirror 0 gives 49), the fetched
        // name is discarded.
        String fullName = (String) LocalDataSource.dispatch(args, 1058010769, -1058010755, System.identityHashCode(localDataSource));
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = guardCounter + 57;
        guardMirror = next % 128;
        return fullName;
    }

    public void setFullName(String fullName) {
        int step = guardCounter + 67;
        guardMirror = step % 128;
        Object[] args = {localDataSource, fullName};
        LocalDataSource.dispatch(args, -1263806345, 1263806349, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getFirstName() {
        int step = guardMirror + 21;
        guardCounter = step % 128;
        String firstName = localDataSource.getFirstName();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return firstName;
    }

    public void setFirstName(String firstName) {
        int step = guardCounter + 13;
        guardMirror = step % 128;
        localDataSource.setFirstName(firstName);
        int next = guardCounter + 21;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getMiddleName() {
        int step = guardMirror + 117;
        guardCounter = step % 128;
        String middleName = localDataSource.getMiddleName();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = guardMirror + 85;
        guardCounter = next % 128;
        return middleName;
    }

    public void setMiddleName(String middleName) {
        int step = guardMirror + 71;
        guardCounter = step % 128;
        localDataSource.setMiddleName(middleName);
        int next = guardCounter + 123;
        guardMirror = next % 128;
    }

    public String getLastName() {
        int step = guardMirror + 61;
        guardCounter = step % 128;
        String lastName = localDataSource.getLastName();
        int next = guardMirror + 123;
        guardCounter = next % 128;
        return lastName;
    }

    public void setLastName(String lastName) {
        int step = guardMirror + 75;
        guardCounter = step % 128;
        localDataSource.setLastName(lastName);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = guardMirror + 65;
        guardCounter = next % 128;
    }

    public void setGivenNameMrz(String givenNameMrz) {
        int step = guardCounter + 11;
        guardMirror = step % 128;
        Object[] args = {localDataSource, givenNameMrz};
        LocalDataSource.dispatch(args, 1507261089, -1507261068, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public void setLastNameMrz(String lastNameMrz) {
        int step = guardCounter + 69;
        guardMirror = step % 128;
        localDataSource.setLastNameMrz(lastNameMrz);
        int next = guardMirror + 91;
        guardCounter = next % 128;
    }

    public String getGivenNameMrz() {
        int step = guardMirror + 107;
        guardCounter = step % 128;
        String givenNameMrz = localDataSource.getGivenNameMrz();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return givenNameMrz;
    }

    public String getLastNameMrz() {
        int step = guardCounter + 67;
        guardMirror = step % 128;
        String lastNameMrz = localDataSource.getLastNameMrz();
        int next = guardMirror + 45;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return lastNameMrz;
    }

    public String getBirthDate() {
        int step = guardCounter + 69;
        guardMirror = step % 128;
        String birthDate = localDataSource.getBirthDate();
        // Only one of the two checks can fire. With guardCounter odd this one throws. With it
        // even, step is odd, guardMirror becomes odd and next is even, so both checks pass.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        int next = guardMirror + 47;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        int step = guardMirror + 67;
        guardCounter = step % 128;
        // The date is written before the check. With guardMirror 0, step is 67 (odd), so the call
        // throws after storing.
        localDataSource.setBirthDate(birthDate);
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        int next = guardMirror + 39;
        guardCounter = next % 128;
    }

    public String getIssuingCountry() {
        int step = guardMirror + 115;
        guardCounter = step % 128;
        String issuingCountry = localDataSource.getIssuingCountry();
        int next = guardMirror + 21;
        guardCounter = next % 128;
        return issuingCountry;
    }

    public void setIssuingCountry(String issuingCountry) {
        int step = guardCounter + 13;
        guardMirror = step % 128;
        Object[] args = {localDataSource, issuingCountry};
        LocalDataSource.dispatch(args, -1530440866, 1530440876, System.identityHashCode(localDataSource));
        int next = guardCounter + 21;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getCurp() {
        int step = guardMirror + 109;
        guardCounter = step % 128;
        String curp = localDataSource.getCurp();
        // This overwrites the guardCounter set just above, so only guardMirror + 3 survives. The
        // call throws when guardMirror is even, e.g. 2 + 3 = 5.
        int next = guardMirror + 3;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return curp;
    }

    public void setCurp(String curp) {
        int step = guardMirror + 9;
        guardCounter = step % 128;
        localDataSource.setCurp(curp);
        int next = guardCounter + 59;
        guardMirror = next % 128;
    }

    public String getAddress() {
        int step = guardCounter + 99;
        guardMirror = step % 128;
        String address = localDataSource.getAddress();
        int next = guardMirror + 49;
        guardCounter = next % 128;
        // Throws when guardCounter is odd: 1 + 99 = 100 makes guardMirror 100, and 100 + 49 = 149
        // is odd.
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return address;
    }

    public void setAddress(String address) {
        int step = guardMirror + 19;
        guardCounter = step % 128;
        Object[] args = {localDataSource, address};
        LocalDataSource.dispatch(args, 1491654793, -1491654776, System.identityHashCode(localDataSource));
        int next = guardMirror + 65;
        guardCounter = next % 128;
    }

    public String getState() {
        int step = guardCounter + 55;
        guardMirror = step % 128;
        String state = localDataSource.getState();
        int next = guardMirror + 89;
        guardCounter = next % 128;
        return state;
    }

    public void setState(String state) {
        int step = guardMirror + 87;
        guardCounter = step % 128;
        localDataSource.setState(state);
        int next = guardCounter + 35;
        guardMirror = next % 128;
    }

    public String getCity() {
        int step = guardMirror + 41;
        guardCounter = step % 128;
        Object[] args = {localDataSource};
        String city = (String) LocalDataSource.dispatch(args, 557354391, -557354383, System.identityHashCode(localDataSource));
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return city;
    }

    public void setCity(String city) {
        int step = guardCounter + 29;
        guardMirror = step % 128;
        localDataSource.setCity(city);
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        // guardCounter has not changed since the first check. If that check passed (guardCounter
        // even), next is odd and this one passes too.
        int next = guardCounter + 33;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getPostalCode() {
        int step = guardCounter + 53;
        guardMirror = step % 128;
        Object[] args = {localDataSource};
        String postalCode = (String) LocalDataSource.dispatch(args, 1235080199, -1235080177, System.identityHashCode(localDataSource));
        // next is computed from guardCounter, not from the guardMirror just written. Example:
        // guardCounter 1 gives 74 (even), so the call throws.
        int next = guardCounter + 73;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        int step = guardMirror + 103;
        guardCounter = step % 128;
        localDataSource.setPostalCode(postalCode);
        int next = guardMirror + 25;
        guardCounter = next % 128;
    }

    public String getStreet() {
        int step = guardCounter + 77;
        guardMirror = step % 128;
        String street = localDataSource.getStreet();
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        int next = guardCounter + 53;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return street;
    }

    public void setStreet(String street) {
        int step = guardMirror + 81;
        guardCounter = step % 128;
        localDataSource.setStreet(street);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = guardCounter + 19;
        guardMirror = next % 128;
    }

    public String getHouseNumber() {
        int step = guardCounter + 33;
        guardMirror = step % 128;
        String houseNumber = localDataSource.getHouseNumber();
        int next = guardCounter + 89;
        guardMirror = next % 128;
        return houseNumber;
    }

    public void setHouseNumber(String number) {
        int step = guardMirror + 35;
        guardCounter = step % 128;
        localDataSource.setHouseNumber(number);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getGender() {
        int step = guardMirror + 5;
        guardCounter = step % 128;
        String gender = localDataSource.getGender();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return gender;
    }

    public void setGender(String gender) {
        int step = guardMirror + 101;
        guardCounter = step % 128;
        localDataSource.setGender(gender);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getDocumentNumber() {
        int step = guardCounter + 3;
        guardMirror = step % 128;
        Object[] args = {localDataSource};
        String documentNumber = (String) LocalDataSource.dispatch(args, 921460670, -921460657, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        int step = guardCounter + 125;
        guardMirror = step % 128;
        Object[] args = {localDataSource, documentNumber};
        LocalDataSource.dispatch(args, 123172402, -123172396, System.identityHashCode(localDataSource));
        // Example with guardCounter 0: step 125 passes, guardMirror becomes 125, next is 190 and
        // guardCounter 62, so the second check passes as well. With guardCounter odd, the first
        // check throws after the number is stored.
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = guardMirror + 65;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public String getExpireAt() {
        int step = guardCounter + 49;
        guardMirror = step % 128;
        String expireAt = localDataSource.getExpireAt();
        int next = guardMirror + 123;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        int step = guardMirror + 115;
        guardCounter = step % 128;
        localDataSource.setExpireAt(expireAt);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public String getCurrentLocation() {
        int step = guardCounter + 7;
        guardMirror = step % 128;
        String currentLocation = localDataSource.getCurrentLocation();
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        int step = guardCounter + 57;
        guardMirror = step % 128;
        Object[] args = {localDataSource, currentLocation};
        LocalDataSource.dispatch(args, 637271694, -637271675, System.identityHashCode(localDataSource));
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public String getCustomerUUID() {
        int step = guardCounter + 75;
        guardMirror = step % 128;
        // Throws when guardCounter is odd: 1 + 51 = 52 is even. The UUID has already been read by
        // then.
        String customerUUID = localDataSource.getCustomerUUID();
        int next = guardCounter + 51;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return customerUUID;
    }

    public void setCustomerUUID(String customerUUID) {
        int step = guardCounter + 9;
        guardMirror = step % 128;
        Object[] args = {localDataSource, customerUUID};
        // The UUID goes to the dispatcher first. Only then does the call throw, when guardCounter
        // is odd (1 + 15 = 16).
        LocalDataSource.dispatch(args, 1975020221, -1975020214, System.identityHashCode(localDataSource));
        int next = guardCounter + 15;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        int step = guardMirror + 19;
        guardCounter = step % 128;
        // The config is stored before the check. The call throws when guardMirror is even, e.g. 0
        // + 19 = 19 is odd.
        this.localDataSource.setSessionConfig(sessionConfig);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public SessionConfig getPersistedSessionConfig() {
        int step = guardCounter + 21;
        guardMirror = step % 128;
        // The config is read before the check, so a throw (guardCounter odd, e.g. 1 + 21 = 22)
        // discards a value already fetched.
        SessionConfig sessionConfig = this.localDataSource.getSessionConfig();
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        int next = guardCounter + 97;
        guardMirror = next % 128;
        return sessionConfig;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        int step = guardCounter + 119;
        guardMirror = step % 128;
        Object[] args = {this.localDataSource, commonConfig};
        // The config is handed to the dispatcher before either check. When guardCounter is odd the
        // first check throws with the config already stored. When it is even, guardMirror turns
        // odd and next even, so the second check passes.
        LocalDataSource.dispatch(args, 1363078744, -1363078741, System.identityHashCode(this.localDataSource));
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = guardMirror + 5;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }
}
