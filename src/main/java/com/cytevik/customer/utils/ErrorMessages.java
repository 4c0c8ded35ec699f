/*
 * Holds one static lookup table from error keys, kept as strings, to English message text. Most
 * keys are numeric codes grouped by range: 300s, core 4xx and 4000s, timetable 1000s, server 5xx,
 * 6xx, API 7xx, and a few one-off codes. Alongside them are two word keys and one dotted key. The
 * static block fills the map once when the class is first initialised, so callers just call
 * messages.get(key), which returns null for a key that is not listed. Two values, under "437" and
 * "476", are format strings with positional specifiers that callers fill through String.format.
 */
package com.cytevik.customer.utils;

import java.util.HashMap;

public class ErrorMessages
{
  
  /**
   * Keys are matched with String equality, so an int code must be converted first:
   * String.valueOf(404) gives "404", while "0404" finds nothing. Some values end with a space, for
   * example under "405", and are returned with it.
   */
  public static HashMap<String, String> messages = new HashMap<String, String>();
  /**
   * Runs once at class initialisation, before any code can read the map. Each key below is
   * distinct, so no put replaces an earlier one.
   */
  static
  {

    // These two keys are words rather than codes.
    messages.put("ApiErrorMessage","Something went wrong");
    messages.put("NetworkNotAvailable","Network not avaiable");
    
    /*API error messages*/
    messages.put("401","Missing authorization");
    messages.put("403","User does not have access");
    // A dotted text key, matched literally like the numeric ones.
    messages.put("otp.validation.failure","One time password is not valid.");
	      /*HTTP error messages*/
	      messages.put("300","Morethan one entry is avialable for this object");
    messages.put("302","Object moved");
    messages.put("404","Object not found");
    
	     /*Generic Core Error Messages*/
	      messages.put("405","User not found ");
    messages.put("417","User already exists");
    messages.put("438","User not authorized ");
    messages.put("406","User Profile not found ");
    messages.put("439","Account not found ");
    messages.put("407","Center not found ");
    messages.put("410","Appointment not found ");
    messages.put("411","Country not found ");
    messages.put("412","Service not found ");
    messages.put("409","Product not found");
    messages.put("413","TherAPIst not found ");
    messages.put("414","Employee not found");
    messages.put("418","Invoice not found");
    messages.put("419","Invoice not paid in full");
    messages.put("420","Invoice already used");
    messages.put("421","Payment account not found");
    messages.put("422","Service already started");
    messages.put("423","Service already completed");
    messages.put("424","Payment gateway not found");
    messages.put("425","Invoice still pending");
    messages.put("426","Discount invalid");
    messages.put("427","Discount value mismatch");
    messages.put("428","Invoice invalid");
    messages.put("429","Invoice item invalid");
    messages.put("430","Invoice item price mismatch");
    messages.put("431","Discounts cannot be multiple");
    messages.put("432","Invoice is old");
    messages.put("433","City not found");
    messages.put("434","Gift card could not be applied");
    messages.put("435","Gift card has no balance");
    messages.put("440","Maximum discount exceeded");
    messages.put("441","User code already exists ");
    messages.put("442","An account with this email already exists.");
    messages.put("443","Start date not provided ");
    messages.put("444","Date not provided");
    messages.put("445","Couple code not provided ");
    messages.put("446","Invalid coupon code");
    messages.put("447","Therapist is busy");
    messages.put("448","Gift card already sold ");
    messages.put("449","Not able to find Employee schedule");
    messages.put("450","Employee has already Checked In");
    messages.put("451","Employee has already Checked Out");
    messages.put("452","Invoice item already refunded ");
    messages.put("453","Invoice refund cannot exceed the original amount.");
    messages.put("454","Card Transaction Not Found");
    messages.put("455","Card Refund Failed");
    messages.put("456","Card Refund Successful But Back End Could Not Be Updated");
    messages.put("457","Invoice Could Not Be Refunded");
    messages.put("458","Card Could Not Be Saved On File");
    messages.put("459","Excess Payment Made");
    messages.put("460","The remaining due amount is not redeemable with your membership");
    messages.put("461","Payment Order Could Not Be Created");
    messages.put("462","Payment Gateway Not Configured");
    messages.put("463","Stripe Account Not Created");
    messages.put("464","Stripe Not Supported In Country");
    messages.put("465","Invoice Item Price Not Adjusted");
    messages.put("466","Payworks Account Not Created");
    messages.put("467","Tip Amount Exceeded");
    messages.put("468","Discount not allowed");
    messages.put("469","Payworks Reader Not Added");
    messages.put("470","Membership Cannot Be Un Applied");
    messages.put("471","Cash Register Already In Use");
    messages.put("472","Cash Register Not Found");
    messages.put("473","Appointment date not found");
    messages.put("474","Service could not be added");
    messages.put("475","Service could not be updated");
    messages.put("477","Custom Fields Could Not Be Saved");
    messages.put("478","Invoice already closed");
    messages.put("479","Appointment Could Not Be Updated");
    messages.put("480","Invoice Could Not Be Updated");
    messages.put("481","Mandatory guest fields are missing");
    messages.put("482","Length of the mobile number is incorrect");
    messages.put("483","Email id cannot be null or empty");
    messages.put("484","Country name is invalid");
    messages.put("485","Nationality Is Not Valid");
    messages.put("486","State Is Not Valid");
    messages.put("487","Transaction ID is invalid.");
    messages.put("488","Payment Processor Not Found");
    messages.put("489","Gift Card With Tax Not Implemented");
    messages.put("490","Gift Card Not Supported For Paying Tips");
    messages.put("491","Gift Card Not Supported For Paying Items In Invoice");
    messages.put("492","Group Invoice Payment Not Supported");
    messages.put("493","SSG Amount Could Not Be Updated");
    messages.put("494","Loyalty Points Not Found For User");
    messages.put("495","Loyalty Points Could Not Be Applied To The Items In Invoice");
    messages.put("496","Loyalty Points Redemption Cannot Exceed Max Threshold");
    messages.put("497","Loyalty Points Balance Not Sufficient");
    messages.put("498","Gift Card Cannot Be Used To Pay Non Eligible Items In Invoice");
    messages.put("499","Gift Card Not Supported For Paying Gratuity");
    // The 4000 to 4015 run continues the core group after 499; 4051 is added separately at the
    // end.
    messages.put("4000","Loyalty Points Redemption Should Exceed Min Threshold");
    messages.put("4001","Loyalty Point Exchange Rate Not Set");
    messages.put("4002","Invalid Payment Amount");
    messages.put("4003","SSG Amount Cannot Be Less Than Paid Amount");
    messages.put("4004","Applying Membership With Redemptions On Products Not Supported");
    messages.put("4005","Membership User Not Found");
    messages.put("4006","Membership Without Tax Not Supported");
    messages.put("4007","Card Could Not Be Removed From File");
    messages.put("4008","Gift Card Has Insuffient Balance");
    messages.put("4009","Guest Note Not Found");
    messages.put("4010","Guest Is Required For Reservation");
    messages.put("4011","Slot Reservation Failed");
    messages.put("4012","Slot Not Available For Reservation");
    messages.put("4013","Slot Reservation Has Expired");
    messages.put("4014","Slot Reservation Has No Items");
    messages.put("4015","Slot Reservation Not Found");
    
    
    
    /*Generic Timetable Error Messages*/
    messages.put("1000","Category Not Found");
    messages.put("1001","Class Not Found");
    messages.put("1002","Class Exists");
    messages.put("1003","Invalid Input Save Class");
    messages.put("1004","Invalid Inputs");
    messages.put("1005","Class Has Sessions");
    messages.put("1006","Training Level Not Found");
    messages.put("1007","User Registration Failed");
    
    messages.put("1008","Cancelledor Deleted Session");
    messages.put("1009","Not Open For Registration");
    messages.put("1010","Guest Already Enrolled");
    messages.put("1011","Class Capacity Exceeded");
    messages.put("1012","Web Booking Not Allowed");
    messages.put("1013","Class Already Over");
    messages.put("1014","Regn Cancel Not Allowed");
    messages.put("1015","User Not Loggedin");
    messages.put("1016","Training Level Already Exists");
    messages.put("1017","Tracking Not Enabled");
    messages.put("1018","User No Membership");
    
    
	      /*Generic Server Error Messages*/
	      messages.put("500","Internal Server Error");
    messages.put("501","Null Argument");
    messages.put("502","Invalid Input");
    messages.put("503","Missing Input");
    messages.put("504","Not Implemented");
    messages.put("505","Sql Exception");
    messages.put("506","IO Exception");
    messages.put("507","Entity Exception");
    messages.put("508","Persistence Error");
    messages.put("509","No Show Comments Not Provided");
    messages.put("510","Please provide comments for cancellation");
    
    
        /*Generic Invalid Error Messages*/
	      messages.put("600","Password mismatch");
    messages.put("601","Password expired");
    messages.put("602","No Permission");
    
    messages.put("603","Referral Code Invalid");
    
    
    /*API Error Messages*/
    messages.put("700","API version mismatch");
    messages.put("701","API authentication failed");
    messages.put("702","API invalid method call");
    messages.put("703","API account with same mobile and first  name already exists");
    messages.put("704","API account with same mobile already exists");
    messages.put("705","API supplied email is not valid");
    messages.put("706","API therapist is not available");
    
    messages.put("707","API unhandled exception in API");
    messages.put("708","API exception inner API");
    messages.put("709","API room is not available");
    messages.put("710","API error saving appointment");
    messages.put("711","API room not found");
    messages.put("712","API appointment creation error");
    messages.put("713","API error in connection");
    messages.put("714","API center could not be created");
    messages.put("715","API center does not have requested service");
    messages.put("716","API error while adding payment");
    
    messages.put("717","API therapist is invalid or could not be assigned");
    messages.put("718","API service time not found");
    messages.put("719","API error closing invoice");
    messages.put("720","API error unapplying membership");
    messages.put("721","API error unapplying packages");
    messages.put("722","API error applying membership");
    messages.put("723","API error applying packages");
    messages.put("724","API error rebooking");
    messages.put("725","API error applying loyalty points");
    messages.put("726","API error un applying loyalty points");
    
    messages.put("727","API future checkins not allowed");
    messages.put("728","API payment cannot be added for closed invoice");
    messages.put("729","API error un applying gift card");
    messages.put("730","API error removing payment");
    messages.put("731","API has been moved");
    messages.put("732","API not supported");
    
    
    
    
    // Same text as "460" under a different code, so both codes show the same message.
    messages.put("1700", "The remaining due amount is not redeemable with your membership");
    
    
    messages.put("900", "Sorry, we are having trouble connecting to our payment servers. Please reach out to our %@ for help.");
    
    // Needs three arguments, for example String.format(messages.get("437"), a, b, c); with fewer,
    // String.format throws MissingFormatArgumentException.
    messages.put("437", "Your %1$s is not available on the selected date. To continue with the same %2$s, please select another date or you may choose to change the %3$s to book on this date.");
    
    // Needs one argument for %1$s.
    messages.put("476", "You already have an account with %1$s in our system. Please log in to proceed.");
    
    // 4051 lies outside the 4000 to 4015 run above.
    messages.put("4051", "This gift card is not associated with your account. Please use another gift card to proceed.");
    
    // 436 is added here instead of with the core run; order of put makes no difference because the
    // key is not used elsewhere.
    messages.put("436", "You have entered an incorrect gift card number. Please enter a valid gift card number to proceed.");
    
    
  }

}
