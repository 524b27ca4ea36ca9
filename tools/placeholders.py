#!/usr/bin/env python3
"""Writes the placeholder drawables named below as solid-colour PNGs (48x48, RGB) under
src/main/res/drawable. Run from the repository's root: python3 tools/placeholders.py.
Only the names listed are written; each colour tells a control's state or a thing apart
and keeps the text drawn on it readable (see README, "Session 22: control states and
placeholders")."""
import struct
import zlib

COLOURS = {
    # An unpicked tab, service type or option (its text in secondary_color, dark grey; a picked
    # one's is high_contrast_color, white, on a dark colour).
    "order_type_un_selected_left_corner_rectangle": "E0E0E0",
    "order_type_un_selected_right_corner_rectangle": "E0E0E0",
    "order_history_tab_un_selected_left_border": "E0E0E0",
    "order_history_tab_un_selected_right_border": "E0E0E0",
    "od_order_type_disable": "E0E0E0",
    "rectangle_shape_passive_button_design1": "E0E0E0",
    # The option box's background (named as a selector): light, so the platform's box shows
    # checked or not on it.
    "combo_item_radio_selector": "EEEEEE",
    # On and off rows (their text in the default dark colour).
    "enable_background_finger_print": "C8E6C9",
    "disable_background_finger_print": "EEEEEE",
    # A vehicle not picked (the picked one is dark).
    "od_curbside_vehicle": "E0E0E0",
    # Backgrounds under dark text, or under both dark and white text (a mid blue).
    "pbm_button_shape_selected": "2196F3",
    "pbm_apply_rewards_squared_dotted_line": "BBDEFB",
    "button_rounded_corners_bg_design1": "90CAF9",
    "activity_bottom_curve": "90CAF9",
    "home_grid_check_in": "A5D6A7",
    "titlebar_background": "F8BBD0",
    "register_input_field_bg_design1": "EEEEEE",
    "shadow_primary_color": "E1BEE7",
    # Pictures for taps that had none (written layouts): quantity down and up, a card's edit
    # and delete, the check's refresh, the card form's scan, and the store's check-in beside
    # its call (support_phone).
    "quantity_minus": "C62828",
    "quantity_plus": "2E7D32",
    "action_edit": "1565C0",
    "action_delete": "C62828",
    "action_refresh": "00838F",
    "action_scan": "6D4C41",
    "store_checkin_action_icon": "1565C0",
    # The screens' back (the home is titlebar_home_icon, red), the option levels' arrows (one
    # colour each) and the pump alerts' close.
    "titlebar_back_icon": "1565C0",
    "option_level_left_arrow": "5E35B1",
    "option_level_right_arrow": "00897B",
    "alert_close_icon": "424242",
    # Card brands, one colour each (as the card scanner's cio_ic_* have them).
    "visa_img": "1A1F71",
    "master_card": "EB001B",
    "american": "2E77BC",
    "discover_card": "FF6000",
    "jcb_card": "0E4C96",
    "diner_card": "6D4C41",
}


def png(rgb, width=48, height=48):
    row = b"\x00" + bytes.fromhex(rgb) * width
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height, 9)) + chunk(b"IEND", b""))


if __name__ == "__main__":
    for name, rgb in COLOURS.items():
        with open("src/main/res/drawable/%s.png" % name, "wb") as f:
            f.write(png(rgb))
