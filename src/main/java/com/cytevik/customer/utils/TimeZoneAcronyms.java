/*
 * Converts an integer zone index into a time zone ID string through a single switch. Indexes 1 to
 * 101, except 6, each name a fixed region or offset ID, and every other value gets the fallback.
 * The IDs mix tz database region names, which follow local daylight-saving rules, with fixed GMT
 * offsets, which never change, and some of them carry offsets that are not whole hours.
 */
package com.cytevik.customer.utils;

public class TimeZoneAcronyms {

    // Maps a numeric time zone index to a time zone ID; unknown indexes fall back to America/Los_Angeles.
    public static String getTimeZoneId(int zoneid){
        // This empty start value is never returned, because every case, default included, assigns
        // before break.
        String zoneId = "";
        // Index 6 has no case, so it reaches the default together with zero, negative numbers and
        // anything above 101.
        switch (zoneid) {

            // IDs such as "GMT-12" are custom fixed offsets with no daylight saving, unlike region
            // IDs such as America/Anchorage.
            case 1:
                zoneId = "GMT-12";
                break;
            case 2:
                zoneId = "GMT-11";
                break;
            case 3:
                zoneId = "GMT-10";
                break;
            case 4:
                zoneId = "America/Anchorage";
                break;
            case 5:
                // Index 5 is UTC-8 all year, while the default America/Los_Angeles moves with
                // daylight saving, so index 5 and an unknown index can differ by an hour in
                // summer.
                zoneId = "GMT-8";
                break;
            case 7:
                zoneId = "America/Phoenix";
                break;
            case 8:
                zoneId = "America/Chihuahua";
                break;
            case 9:
                zoneId = "America/Denver";
                break;
            case 10:
                zoneId = "America/Guatemala";
                break;
            case 11:
                zoneId = "America/Chicago";
                break;
            case 12:
                zoneId = "America/Mexico_City";
                break;
            case 13:
                zoneId = "America/Regina";
                break;
            case 14:
                zoneId = "America/Bogota";
                break;
            case 15:
                zoneId = "America/New_York";
                break;
            case 16:
                zoneId = "America/Indianapolis";
                break;
            case 17:
                zoneId = "America/Caracas";
                break;
            case 18:
                zoneId = "America/Asuncion";
                break;
            case 19:
                zoneId = "America/Halifax";
                break;
            case 20:
                zoneId = "America/Cuiaba";
                break;
            case 21:
                zoneId = "America/La_Paz";
                break;
            case 22:
                zoneId = "America/Santiago";
                break;
            case 23:
                // St_Johns sits at UTC-3:30, so callers must not assume whole-hour offsets.
                zoneId = "America/St_Johns";
                break;
            case 24:
                zoneId = "America/Sao_Paulo";
                break;
            case 25:
                zoneId = "America/Buenos_Aires";
                break;
            case 26:
                zoneId = "America/Cayenne";
                break;
            case 27:
                // Godthab, like Indianapolis and Buenos_Aires above, is an older
                // backward-compatible alias name in the tz database rather than the current
                // spelling.
                zoneId = "America/Godthab";
                break;
            case 28:
                zoneId = "America/Montevideo";
                break;
            case 29:
                zoneId = "GMT-3";
                break;

            case 30:
                // This fixed UTC-2 and Etc/GMT+2 on index 31 are the same offset, since Etc zones
                // invert the sign; two indexes therefore give identical times.
                zoneId = "GMT-2";
                break;
            case 31:
                zoneId = "Etc/GMT+2";
                break;
            case 32:
                zoneId = "Atlantic/Azores";
                break;
            case 33:
                zoneId = "Atlantic/Cape_Verde";
                break;
            case 34:
                zoneId = "Africa/Casablanca";
                break;
            case 35:
                // Plain "GMT" is UTC year round, whereas Europe/London on index 36 moves to summer
                // time.
                zoneId = "GMT";
                break;
            case 36:
                zoneId = "Europe/London";
                break;
            case 37:
                zoneId = "Atlantic/Reykjavik";
                break;
            case 38:
                zoneId = "Europe/Berlin";
                break;
            case 39:
                zoneId = "Europe/Budapest";
                break;
            case 40:
                zoneId = "Europe/Paris";
                break;
            case 41:
                zoneId = "Europe/Warsaw";
                break;
            case 42:
                zoneId = "Africa/Lagos";
                break;
            case 43:
                zoneId = "Africa/Windhoek";
                break;
            case 44:
                zoneId = "Asia/Amman";
                break;
            case 45:
                zoneId = "Europe/Istanbul";
                break;
            case 46:
                zoneId = "Asia/Beirut";
                break;
            case 47:
                zoneId = "Africa/Cairo";
                break;
            case 48:
                zoneId = "Asia/Damascus";
                break;
            case 49:
                zoneId = "Africa/Johannesburg";
                break;
            case 50:
                zoneId = "Europe/Kiev";
                break;
            case 51:
                // Custom GMT IDs keep the usual sign, so this is two hours ahead of UTC, unlike
                // the Etc form on index 31.
                zoneId = "GMT+2";
                break;
            case 52:
                zoneId = "Asia/Jerusalem";
                break;
            case 53:
                zoneId = "Europe/Minsk";
                break;
            case 54:
                zoneId = "Asia/Baghdad";
                break;
            case 55:
                zoneId = "Europe/Kaliningrad";
                break;
            case 56:
                zoneId = "Asia/Riyadh";
                break;
            case 57:
                zoneId = "Africa/Nairobi";
                break;
            case 58:
                // Tehran is UTC+3:30.
                zoneId = "Asia/Tehran";
                break;
            case 59:
                zoneId = "Asia/Dubai";
                break;
            case 60:
                zoneId = "Asia/Baku";
                break;
            case 61:
                zoneId = "Europe/Moscow";
                break;
            case 62:
                zoneId = "Indian/Mauritius";
                break;
            case 63:
                zoneId = "Asia/Tbilisi";
                break;
            case 64:
                zoneId = "Asia/Yerevan";
                break;
            case 65:
                // Kabul is UTC+4:30.
                zoneId = "Asia/Kabul";
                break;
            case 66:
                zoneId = "Asia/Karachi";
                break;
            case 67:
                zoneId = "Asia/Tashkent";
                break;
            case 68:
                // Kolkata and Colombo on index 69 are both UTC+5:30.
                zoneId = "Asia/Kolkata";
                break;
            case 69:
                zoneId = "Asia/Colombo";
                break;
            case 70:
                // Katmandu is the older alias spelling and sits at UTC+5:45, a quarter-hour
                // offset.
                zoneId = "Asia/Katmandu";
                break;
            case 71:
                zoneId = "Asia/Almaty";
                break;
            case 72:
                zoneId = "Asia/Dhaka";
                break;
            case 73:
                zoneId = "Asia/Yekaterinburg";
                break;
            case 74:
                // Rangoon is an older alias name and sits at UTC+6:30.
                zoneId = "Asia/Rangoon";
                break;
            case 75:
                zoneId = "Asia/Bangkok";
                break;
            case 76:
                zoneId = "Asia/Novosibirsk";
                break;
            case 77:
                zoneId = "Asia/Shanghai";
                break;
            case 78:
                zoneId = "Asia/Krasnoyarsk";
                break;
            case 79:
                zoneId = "Asia/Singapore";
                break;
            case 80:
                zoneId = "Australia/Perth";
                break;
            case 81:
                zoneId = "Asia/Taipei";
                break;
            case 82:
                zoneId = "Asia/Ulaanbaatar";
                break;
            case 83:
                zoneId = "Asia/Irkutsk";
                break;
            case 84:
                zoneId = "Asia/Tokyo";
                break;
            case 85:
                zoneId = "Asia/Seoul";
                break;
            case 86:
                // Adelaide and Darwin share UTC+9:30, but only Adelaide observes daylight saving.
                zoneId = "Australia/Adelaide";
                break;
            case 87:
                zoneId = "Australia/Darwin";
                break;
            case 88:
                zoneId = "Australia/Brisbane";
                break;
            case 89:
                zoneId = "Australia/Sydney";
                break;
            case 90:
                zoneId = "Pacific/Port_Moresby";
                break;
            case 91:
                zoneId = "Australia/Hobart";
                break;
            case 92:
                zoneId = "Asia/Yakutsk";
                break;
            case 93:
                zoneId = "Pacific/Guadalcanal";
                break;
            case 94:
                zoneId = "Asia/Vladivostok";
                break;
            case 95:
                zoneId = "Pacific/Auckland";
                break;
            case 96:
                // A fixed UTC+12 with no daylight saving, unlike Pacific/Auckland on index 95.
                zoneId = "GMT+12";
                break;
            case 97:
                zoneId = "Pacific/Fiji";
                break;
            case 98:
                zoneId = "Asia/Magadan";
                break;
            case 99:
                zoneId = "Asia/Kamchatka";
                break;
            case 100:
                // Tongatapu and Apia are ahead of UTC+12, so the mapped offsets span more than
                // twelve hours on each side.
                zoneId = "Pacific/Tongatapu";
                break;
            case 101:
                zoneId = "Pacific/Apia";
                break;
            default:
                // Because unknown indexes return a real zone rather than an empty string, callers
                // cannot tell a miss from a genuine match.
                zoneId = "America/Los_Angeles";
                break;
        }
       // The result is never null or empty, so callers can pass it straight on without a check.
       return zoneId;
    }
}
