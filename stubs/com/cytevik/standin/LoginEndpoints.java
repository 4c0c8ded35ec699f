// Stand-in for the app's backend (not the real server): the endpoints of the sign-in screens beside
// Token (CustomerApi/CytevikApi: user-name check, registration, OTP, forgotten and new password, the
// social link and claim, the guest's auto-pay configuration). Codes the server would send by SMS or
// email are put in the seed state's "outbox" array, where a test reads them as the guest would.
package com.cytevik.standin;

import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Guest;
import com.cytevik.customer.models.login.ChangeGuestPasswordResponse;
import com.cytevik.customer.models.login.CheckUserNameResponse;
import com.cytevik.customer.models.login.ClaimResponceModel;
import com.cytevik.customer.models.login.RegisterGuestResponse;
import com.cytevik.customer.models.login.SocialUpdateResponseModel;
import com.cytevik.customer.models.otp.SendOtpResponse;
import com.cytevik.customer.models.otp.VerifyOtpResponse;
import com.cytevik.customer.models.password.GuestUpdatePasswordResponse;
import com.cytevik.customer.models.payment.AutoPayConfigResponse;
import com.cytevik.customer.models.payment.AutoPayGetResponse;
import com.cytevik.standin.Backend.Access;
import com.cytevik.standin.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class LoginEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {}

    static void register(Backend b) {
        b.route("GET", "api/Catalog/Guests/CheckUserName", Access.APP, c -> checkUserName(b, c));
        b.route("POST", "api/Catalog/Guests/Register", Access.APP, c -> registerGuest(b, c));
        b.route("POST", "api/Catalog/Guests/SendOtp", Access.APP, c -> sendOtp(b, c));
        b.route("POST", "api/Catalog/Guests/VerifyOtp", Access.APP, c -> verifyOtp(b, c));
        b.route("POST", "api/Catalog/Guests/v2/ForgottenPassword", Access.APP, c -> forgottenPassword(b, c));
        b.route("POST", "v1/guests/password", Access.APP, c -> sendResetCode(b, c));
        b.route("POST", "api/Catalog/Guests/NewPassword", Access.APP, c -> newPassword(b, c));
        b.route("PUT", "v1/guests/{GuestId}/password", Access.APP, c -> updatePassword(b, c));
        b.route("POST", "v1/Guests/link_social_login", Access.APP, c -> linkSocialLogin(b, c));
        b.route("PUT", "v1/Guests/claim_account_social", Access.APP, c -> claimAccount(b, c));
        b.route("GET", "v1/guests/{guestId}/AutoPay/Configuration", Access.GUEST, c -> autoPay(b, c));
        b.route("POST", "v1/guests/{guestId}/AutoPay/Configuration", Access.GUEST, c -> configureAutoPay(b, c));
    }

    /** GET api/Catalog/Guests/CheckUserName: the guests named by request.userName (user name, email
     *  or phone), or else those linked to request.SocialUserId for request.LoginSource. */
    static MockResponse checkUserName(Backend b, Call c) {
        String login = c.query("request.userName"), socialId = c.query("request.SocialUserId"), source = c.query("request.LoginSource");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            JsonObject guest = e.getAsJsonObject();
            boolean match = login != null && !login.isEmpty() ? matchedWith(guest, login) > 0
                    : socialId != null && socialId.equals(social(guest, source));
            if (match) matches.add(guest);
        }
        CheckUserNameResponse response = new CheckUserNameResponse();
        response.setSuccess(true);
        response.setNumOfMatches(matches.size());
        if (!matches.isEmpty()) {
            JsonObject guest = matches.get(0);
            response.setActualUserName(guest.get("userName").getAsString());
            response.setMatchedWith(login != null && !login.isEmpty() ? matchedWith(guest, login) : 4);
            response.setSocialFaceBookUserId(social(guest, "1"));
            response.setSocialGoogleUserId(social(guest, "2"));
            response.setHasCytevikCreds(guest.has("password"));
            response.setIsAccountSuspended(guest.has("suspended") && guest.get("suspended").getAsBoolean());
        }
        return b.ok(response);
    }

    /** POST api/Catalog/Guests/Register: checks the OTP and the guest settings' required fields
     *  unless the request says to ignore them, refuses a taken user name, then adds the guest. */
    static MockResponse registerGuest(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject guest = request.getAsJsonObject("Guest");
        String email = text(guest, "Email"), phone = guest.has("MobilePhone") ? text(guest.getAsJsonObject("MobilePhone"), "Number") : null;
        String userName = text(guest, "UserName") != null ? text(guest, "UserName") : email;
        if (!bool(request, "ignoreOTP")) {
            JsonObject otp = find(b, "otps", "VerificationId", text(request, "VerificationId"));
            if (otp == null || !otp.get("code").getAsString().equals(text(request, "OTP"))) return registerError(b, 438, "The verification code is incorrect.");
        }
        if (!bool(request, "IgnoreGuestSettings")) {
            for (JsonElement field : b.data.getAsJsonObject("settings").getAsJsonObject("guest").getAsJsonArray("required_fields")) {
                String value = field.getAsString().equals("MobilePhone") ? phone : text(guest, field.getAsString());
                if (value == null || value.isEmpty()) return registerError(b, 400, field.getAsString() + " is required.");
            }
        }
        if (userName == null || byLogin(b, userName) != null || (email != null && byLogin(b, email) != null) || (phone != null && !phone.isEmpty() && byLogin(b, phone) != null)) {
            return registerError(b, 409, "An account with these details already exists.");
        }
        JsonObject profile = new JsonObject();
        String id = "guest-" + UUID.randomUUID().toString().substring(0, 8);
        profile.addProperty("id", id);
        profile.addProperty("GuestFName", text(guest, "FirstName"));
        profile.addProperty("GuestLName", text(guest, "LastName"));
        profile.addProperty("Email", email);
        profile.addProperty("GuestPhone", phone);
        if (guest.has("Gender")) profile.addProperty("Gender", guest.get("Gender").getAsString());
        JsonObject stored = new JsonObject();
        stored.addProperty("userName", userName);
        if (text(guest, "Password") != null && !text(guest, "Password").isEmpty()) stored.addProperty("password", text(guest, "Password"));
        String centerId = text(request, "CenterId");
        stored.addProperty("centerId", centerId != null ? centerId : b.data.getAsJsonObject("organization").get("DefaultCenterId").getAsString());
        stored.add("profile", profile);
        if (request.has("LoginSource") && request.get("LoginSource").getAsInt() > 0 && text(request, "SocialLoginUserId") != null) {
            JsonObject social = new JsonObject();
            social.addProperty(request.get("LoginSource").getAsString(), text(request, "SocialLoginUserId"));
            stored.add("social", social);
        }
        b.data.getAsJsonArray("guests").add(stored);

        Guest registered = new Guest();
        registered.setId(id);
        registered.setFirstName(text(guest, "FirstName"));
        registered.setLastName(text(guest, "LastName"));
        registered.setEmail(email);
        registered.setUserName(userName);
        RegisterGuestResponse response = new RegisterGuestResponse();
        response.setSuccess(true);
        response.setIsNewGuest(true);
        response.setActualUserName(userName);
        response.setGuest(registered);
        return b.ok(response);
    }

    private static MockResponse registerError(Backend b, int code, String message) {
        RegisterGuestResponse response = new RegisterGuestResponse();
        response.setSuccess(false);
        response.setError(error(code, message));
        return b.ok(response);
    }

    /** POST api/Catalog/Guests/SendOtp: a new verification with a six-digit code, sent to the
     *  phone number. */
    static MockResponse sendOtp(Backend b, Call c) {
        String phone = text(body(c), "PhoneNumber");
        if (phone == null || phone.isEmpty()) return b.json(400, error(400, "PhoneNumber is required."));
        JsonObject otp = new JsonObject();
        otp.addProperty("VerificationId", UUID.randomUUID().toString());
        otp.addProperty("code", send(b, phone, "Your verification code is %s."));
        list(b, "otps").add(otp);
        SendOtpResponse response = new SendOtpResponse();
        response.setVerificationId(otp.get("VerificationId").getAsString());
        return b.ok(response);
    }

    /** POST api/Catalog/Guests/VerifyOtp: Verified when the code is the one sent for the id. */
    static MockResponse verifyOtp(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject otp = find(b, "otps", "VerificationId", text(request, "VerificationId"));
        VerifyOtpResponse response = new VerifyOtpResponse();
        response.setVerified(otp != null && otp.get("code").getAsString().equals(text(request, "OTP")));
        if (response.getVerified()) response.setToken(UUID.randomUUID().toString());
        return b.ok(response);
    }

    /** POST api/Catalog/Guests/v2/ForgottenPassword: mails a reset code to the guest's email. */
    static MockResponse forgottenPassword(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject guest = byLogin(b, text(request, "Email") != null ? text(request, "Email") : text(request, "UserName"));
        JsonObject response = new JsonObject();
        response.addProperty("Success", guest != null);
        if (guest != null) guest.addProperty("resetCode", send(b, guest.getAsJsonObject("profile").get("Email").getAsString(), "Your password reset code is %s."));
        return b.ok(response);
    }

    /** POST v1/guests/password?reset=: a reset code for the guest named by email_or_phone (and
     *  first_name, when given), sent by SMS when reset is true, else by email. */
    static MockResponse sendResetCode(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject guest = byLogin(b, text(request, "email_or_phone"));
        String firstName = text(request, "first_name");
        if (guest != null && firstName != null && !firstName.isEmpty() && !firstName.equalsIgnoreCase(text(guest.getAsJsonObject("profile"), "GuestFName"))) guest = null;
        JsonObject response = new JsonObject();
        response.addProperty("success", guest != null);
        if (guest != null) {
            String to = text(guest.getAsJsonObject("profile"), "true".equals(c.query("reset")) ? "GuestPhone" : "Email");
            guest.addProperty("resetCode", send(b, to, "Your password reset code is %s."));
        }
        return b.ok(response);
    }

    /** POST api/Catalog/Guests/NewPassword: UserName, the reset code as Token, and the new
     *  Password. */
    static MockResponse newPassword(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject guest = byLogin(b, text(request, "UserName"));
        ChangeGuestPasswordResponse response = new ChangeGuestPasswordResponse();
        if (guest == null || !guest.has("resetCode") || !guest.get("resetCode").getAsString().equals(text(request, "Token"))) {
            response.setError(error(438, "The verification code is incorrect."));
            return b.ok(response);
        }
        guest.remove("resetCode");
        guest.addProperty("password", text(request, "Password"));
        response.setSuccess(true);
        response.setUsername(guest.get("userName").getAsString());
        response.setUserId(guest.getAsJsonObject("profile").get("id").getAsString());
        return b.ok(response);
    }

    /** PUT v1/guests/{GuestId}/password: the guest (by id or user name) gets new_password when
     *  verification_code is the reset code sent; a wrong code answers 438. */
    static MockResponse updatePassword(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject guest = byId(b, c.path.get("GuestId"));
        if (guest == null) guest = byLogin(b, c.path.get("GuestId"));
        if (guest == null) return b.json(404, error(404, "Guest not found."));
        if (!guest.has("resetCode") || !guest.get("resetCode").getAsString().equals(text(request, "verification_code"))) {
            return b.json(438, error(438, "The verification code is incorrect."));
        }
        String password = text(request, "new_password");
        if (password == null || password.isEmpty()) return b.json(400, error(400, "new_password is required."));
        guest.remove("resetCode");
        guest.addProperty("password", password);
        GuestUpdatePasswordResponse response = new GuestUpdatePasswordResponse();
        response.setSuccess(true);
        return b.ok(response);
    }

    /** POST v1/Guests/link_social_login: links user_id of login_source to the guest user_name. */
    static MockResponse linkSocialLogin(Backend b, Call c) {
        JsonObject request = body(c);
        JsonObject guest = byLogin(b, text(request, "user_name"));
        SocialUpdateResponseModel response = new SocialUpdateResponseModel();
        if (guest == null) {
            response.setSuccess(false);
            response.setError(error(404, "Guest not found."));
            return b.ok(response);
        }
        if (!guest.has("social")) guest.add("social", new JsonObject());
        guest.getAsJsonObject("social").addProperty(request.get("login_source").getAsString(), text(request, "user_id"));
        response.setSuccess(true);
        return b.ok(response);
    }

    /** PUT v1/Guests/claim_account_social: the guest user_name (with first_name, when given) is
     *  claimed when exactly one matches. */
    static MockResponse claimAccount(Backend b, Call c) {
        JsonObject request = body(c);
        String login = text(request, "user_name"), firstName = text(request, "first_name");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            JsonObject guest = e.getAsJsonObject();
            if (login != null && matchedWith(guest, login) > 0 && (firstName == null || firstName.equalsIgnoreCase(text(guest.getAsJsonObject("profile"), "GuestFName")))) matches.add(guest);
        }
        ClaimResponceModel response = new ClaimResponceModel();
        response.setUserCount(matches.size());
        response.setSuccess(matches.size() == 1);
        if (matches.size() == 1) {
            matches.get(0).addProperty("claimed", true);
            response.setMatchedWith(matchedWith(matches.get(0), login));
            response.setUserId(matches.get(0).getAsJsonObject("profile").get("id").getAsString());
        }
        return b.ok(response);
    }

    /** GET v1/guests/{guestId}/AutoPay/Configuration: the signed-in guest's, off until set. */
    static MockResponse autoPay(Backend b, Call c) {
        JsonObject guest = byId(b, c.session.guestId);
        if (!c.path.get("guestId").equals(c.session.guestId)) return b.json(404, error(404, "Guest not found."));
        AutoPayGetResponse response = guest.has("autoPay") ? b.gson.fromJson(guest.get("autoPay"), AutoPayGetResponse.class) : new AutoPayGetResponse();
        response.setSuccess(true);
        return b.ok(response);
    }

    /** POST v1/guests/{guestId}/AutoPay/Configuration: stores the signed-in guest's choice. */
    static MockResponse configureAutoPay(Backend b, Call c) {
        if (!c.path.get("guestId").equals(c.session.guestId)) return b.json(404, error(404, "Guest not found."));
        JsonObject request = body(c);
        AutoPayGetResponse stored = new AutoPayGetResponse();
        stored.setIsAutopayEnabled(bool(request, "enable_autopay"));
        stored.setPreferedPaymentAccount(text(request, "prefered_payment_account_id"));
        if (request.has("default_tip_ratio") && !request.get("default_tip_ratio").isJsonNull()) stored.setDefaultTipRatio(request.get("default_tip_ratio").getAsDouble());
        byId(b, c.session.guestId).add("autoPay", b.gson.toJsonTree(stored));
        AutoPayConfigResponse response = new AutoPayConfigResponse();
        response.setSuccess(true);
        return b.ok(response);
    }

    /** Puts a six-digit code in the outbox for the address and returns it. */
    private static String send(Backend b, String to, String text) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("code", code);
        message.addProperty("text", String.format(text, code));
        list(b, "outbox").add(message);
        return code;
    }

    /** 1 user name, 2 email, 3 phone, 0 no match. */
    private static int matchedWith(JsonObject guest, String login) {
        JsonObject profile = guest.getAsJsonObject("profile");
        if (login.equalsIgnoreCase(guest.get("userName").getAsString())) return 1;
        if (login.equalsIgnoreCase(text(profile, "Email"))) return 2;
        return login.replaceAll("[^0-9]", "").equals(text(profile, "GuestPhone") == null ? null : text(profile, "GuestPhone").replaceAll("[^0-9]", "")) ? 3 : 0;
    }

    private static JsonObject byLogin(Backend b, String login) {
        if (login == null || login.isEmpty()) return null;
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            if (matchedWith(e.getAsJsonObject(), login) > 0) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(Backend b, String id) {
        for (JsonElement e : b.data.getAsJsonArray("guests")) {
            if (e.getAsJsonObject().getAsJsonObject("profile").get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String social(JsonObject guest, String source) {
        return guest.has("social") && source != null ? text(guest.getAsJsonObject("social"), source) : null;
    }

    private static JsonArray list(Backend b, String name) {
        if (!b.data.has(name)) b.data.add(name, new JsonArray());
        return b.data.getAsJsonArray(name);
    }

    private static JsonObject find(Backend b, String array, String key, String id) {
        return b.data.has(array) && id != null ? b.find(array, key, id) : null;
    }

    private static JsonObject body(Call c) {
        return JsonParser.parseString(c.request.getBody().readUtf8()).getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static Error error(int code, String message) {
        Error error = new Error();
        error.setStatusCode(code);
        error.setMessage(message);
        return error;
    }
}
