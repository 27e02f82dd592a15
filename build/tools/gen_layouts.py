#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for every view-binding class in
src/main/java/com/solvonix/nzb360/databinding: the root of the binding's root type (its id when the
binding names one), and every view the binding looks up, of the type the binding declares, as plain
children (<include> for a nested binding). Existing files are kept unless --force is given.
Run from the repository root: python3 build/tools/gen_layouts.py"""
import os, re, sys

D = 'src/main/java/com/solvonix/nzb360/databinding/'
OUT = 'src/main/res/layout/'
SRC = 'src/main/java'
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
NON_GROUPS = {'TextView', 'EditText', 'Chip', 'ImageView', 'Button'}
TALL = ('FragmentContainerView', 'ViewPager', 'WebView', 'Chart', 'CalendarView', 'CardSliderViewPager', 'ComposeView')
BUTTONS = ('Button', 'Chip', 'ExtendedFloatingActionButton', 'CheckBox', 'Switch')


# Layouts that code inflates without a binding: root type and the views the code looks up.
CODE_LAYOUTS = {
    'couchpotato_movied_release_detail_view': ('LinearLayout', [
        ('androidx.appcompat.widget.Toolbar', 'toolbar'), ('com.astuetz.PagerSlidingTabStrip', 'tabindicator'),
        ('androidx.viewpager.widget.ViewPager', 'horizontalPager')] + [('TextView', 'couchpotato_release_listitem_' + n) for n in
        ('score', 'title', 'size', 'provider', 'age', 'quality')]),
    'couchpotato_wantedstandard_listitem': ('LinearLayout', [('ImageView', 'couchpotato_wantedtandard_listitem_icon')] +
        [('TextView', 'couchpotato_wantedstandard_listitem_' + n) for n in ('year', 'title', 'description')] +
        [('TextView', 'couchpotato_wantedstandard_listitem_quality_%d' % i) for i in range(1, 6)]),
    'helpcenterview': ('LinearLayout', [('View', 'back_button'), ('androidx.recyclerview.widget.RecyclerView', 'recycler_view')]),
    'internetspeed_threshold_view': ('LinearLayout', [('EditText', 'edit_text')]),
    'manual_import_listitem': ('RelativeLayout:manual_import_listitem_entirerow', [
        ('TextView', 'manual_import_listitem_file_name'), ('TextView', 'manual_import_listitem_file_quality'),
        ('TextView', 'manual_import_listitem_movie'), ('CheckBox', 'manual_import_listitem_checkbox'),
        ('ImageButton', 'manual_import_listitem_morebutton')]),
    'quality_list_item_header': ('LinearLayout', [('Spinner', 'quality_select_spinner'), ('CheckBox', 'quality_select_proper'),
        ('CheckBox', 'quality_select_repack')]),
    'sickbeard_airingsoon_listitem_new': ('LinearLayout', [('LinearLayout', 'sickbeard_airingsoon_listitem_header'),
        ('TextView', 'sickbeard_airingsoon_listitem_headertext'), ('ImageView', 'sickbeard_airingsoon_listitem_icon'),
        ('ImageView', 'sickbeard_airingsoon_listitem_fanart')] + [('TextView', 'sickbeard_airingsoon_listitem_' + n) for n in
        ('title', 'nextepisodename', 'daycount', 'airdate', 'downloadstatus')] + [
        ('ImageView', 'sickbeard_airingsoon_listitem_searchbutton'), ('ProgressBar', 'sickbeard_airingsoon_listitem_progresscircle'),
        ('View', 'sickbeard_airingsoon_listitem_vertpipe'), ('Space', 'sickbeard_showstandard_listitem_notification_space'),
        ('ImageView', 'sickbeard_showstandard_listitem_notification_bell'), ('ImageView', 'sickbeard_airingsoon_listitem_menubutton')]),
    'sickbeard_editspecificshow_view': ('LinearLayout', [('androidx.appcompat.widget.Toolbar', 'toolbar'),
        ('TextView', 'sickbeard_addspecificshow_titletext'), ('ListView', 'sickbeard_addspecificshow_initial_quality_list'),
        ('ListView', 'sickbeard_addspecificshow_archive_quality_list')]),
    'sickbeard_gridposter_item': ('LinearLayout', [('ImageView', 'sickbeard_gridposter_image'),
        ('TextView', 'sickbeard_showbanner_gridposter_title')]),
    'sonarr_manual_import_version3_listitem': ('RelativeLayout:manual_import_listitem_entirerow', [
        ('TextView', 'manual_import_listitem_file_name'), ('TextView', 'manual_import_listitem_file_quality'),
        ('TextView', 'manual_import_listitem_movie'), ('CheckBox', 'manual_import_listitem_checkbox'),
        ('ImageButton', 'manual_import_listitem_morebutton')]),
    'sonarr_manualimport_quality_dialog': ('LinearLayout', [('Spinner', 'nzbdrone_addshow_dialog_spinnerquality')]),
}

# Views that code finds by id in a binding's layout besides the binding's own.
EXTRA_VIEWS = {'donate_view': [('com.airbnb.lottie.LottieAnimationView', 'loader'), ('LinearLayout', 'upgrade_to_pro_container')]}

# Attributes a view class requires to inflate.
VIEW_ATTRS = {'com.kizitonwose.calendar.view.CalendarView': ['app:cv_dayViewResource="@layout/calendar_day_layout"',
                                                             'app:cv_monthHeaderResource="@layout/dashboard_calendar_header"']}

# Attributes particular views need: the ticks of the search filters' range bars (the code reads pin
# index 30 / 31 as the bar's open end).
ID_ATTRS = {'genericindexerview_sizerangebar': ['app:mrb_tickEnd="30"'],
            'genericindexerview_grabsrangebar': ['app:mrb_tickEnd="31"'],
            'genericindexerview_ratingsrangebar': ['app:mrb_tickEnd="10"']}


def norm(s):
    return s.replace('android:', '').replace('_', '').lower()


def words(s):
    w = [x for x in re.sub(r'([a-z])([A-Z])', r'\1 \2', s).replace('_', ' ').split() if x.lower() not in ('button', 'btn', 'fab', 'chip')]
    return w[-1].capitalize() if w else 'OK'


def parse(path):
    t = open(path).read()
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import ([\w.]+);', t, re.M)}

    def fq(x):
        if '.' in x:
            return x
        if x in imports:
            return imports[x]
        if x in ('View', 'ViewGroup', 'ViewStub'):
            return 'android.view.' + x
        return 'android.widget.' + x
    layout = re.search(r'R\.layout\.(\w+)', t).group(1)
    merge = bool(re.search(r'\.inflate\(R\.layout\.\w+, \w+\)', t))
    root = re.search(r'private final ([\w.]+) rootView;', t).group(1)
    fields = [(m.group(1), m.group(2)) for m in re.finditer(r'public final ([\w.]+) (\w+);', t)]
    body = t[t.find(' bind('):]
    ids = list(dict.fromkeys(a + i for a, i in re.findall(r'(android:)?R\.id\.(\w+)', body.replace('android.R.id.', 'android:R.id.'))))
    return dict(layout=layout, merge=merge, root=fq(root), fields=[(a if a.endswith('Binding') else fq(a), b) for a, b in fields], ids=ids)


def code_ids():
    found = set()
    for r, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                found |= set(re.findall(r'R\.id\.(\w+)', open(os.path.join(r, f), errors='ignore').read()))
    return found


# Names decided in the ledger (git log --grep): the class a layout must name.
ALIASES = {'com.solvonix.nzb360.helpers.fancybuttons.FancyButton': 'mehdi.sakout.fancybuttons.FancyButton'}


def tag(fqn):
    fqn = ALIASES.get(fqn, fqn)
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fqn.startswith(p) and fqn.count('.') == 2:
            return fqn[len(p):]
    return fqn


def view_xml(fqn, idname, indent, layouts, full=False):
    pad = ' ' * indent
    if fqn.endswith('Binding'):
        inc = layouts[fqn.split('.')[-1]]
        if inc['merge']:
            return '%s<include layout="@layout/%s" />\n' % (pad, inc['layout'])
        return '%s<include\n%s    android:id="@+id/%s"\n%s    layout="@layout/%s" />\n' % (pad, pad, idname, pad, inc['layout'])
    t = tag(fqn)
    simple = fqn.split('.')[-1]
    width = 'match_parent' if any(k in simple for k in TALL + ('List', 'Recycler', 'Grid', 'Layout', 'Bar', 'Group', 'Toolbar')) else 'wrap_content'
    tall = any(k in simple for k in TALL + ('ListView', 'RecyclerView', 'GridView'))
    # On a screen the tall views share the height left; in an item they get a fixed one.
    height = '0dp' if tall and full else '240dp' if any(k in simple for k in TALL) else 'wrap_content'
    attrs = ['android:id="%s"' % ('@android:id/' + idname[8:] if idname.startswith('android:') else '@+id/' + idname), 'android:layout_width="%s"' % width, 'android:layout_height="%s"' % height]
    attrs[-1:-1] = VIEW_ATTRS.get(fqn, []) + ID_ATTRS.get(idname, []) + (['android:layout_weight="1"'] if height == '0dp' else [])
    if simple.endswith(BUTTONS) and simple not in ('ImageButton', 'FloatingActionButton', 'CircleButton'):
        attrs.append('android:text="%s"' % words(idname))
    return '%s<%s\n%s' % (pad, t, ''.join('%s    %s\n' % (pad, a) for a in attrs[:-1])) + '%s    %s />\n' % (pad, attrs[-1])


def main(force):
    os.makedirs(OUT, exist_ok=True)
    layouts = {f[:-5]: parse(D + f) for f in sorted(os.listdir(D)) if f.endswith('Binding.java')}
    for name, (root, views) in CODE_LAYOUTS.items():
        root, _, rid = root.partition(':')
        fq = lambda t: t if '.' in t else ('android.view.' if t == 'View' else 'android.widget.') + t
        layouts['code:' + name] = dict(layout=name, merge=False, root=fq(root), ids=[i for _, i in views],
                                      fields=[(fq(t), i) for t, i in views] + ([(fq(root), rid)] if rid else []))
    known = code_ids()
    for cls, b in layouts.items():
        path = OUT + b['layout'] + '.xml'
        if os.path.exists(path) and not force:
            continue
        ftype = {norm(n): t for t, n in b['fields']}
        idn = {norm(i) for i in b['ids']}
        # a field with no lookup of its own is the root itself (its id is the root's id)
        rootid = None
        for t, n in b['fields']:
            if norm(n) not in idn and not (n[-1].isdigit() and norm(n[:-1]) in idn):
                rootid = next((k for k in sorted(known, key=lambda k: ('_' not in k, k)) if norm(k) == norm(n)), n)
                break
        children = [(ftype[norm(i)], i) for i in b['ids'] if norm(i) in ftype] + [(t if '.' in t else 'android.widget.' + t, i) for t, i in EXTRA_VIEWS.get(b['layout'], [])]
        root = b['root']
        rsimple = root.split('.')[-1]
        full = rsimple in ('OverlappingPanelsLayout', 'DrawerLayout', 'CoordinatorLayout', 'StatefulLayout') or \
            re.search(r'(view|activity|pager\w*|fragment\w*|host|drawer\w*|_test)$', b['layout'])
        out = ['<?xml version="1.0" encoding="utf-8"?>\n<!-- Views looked up by %s. -->\n' % (cls if not cls.startswith('code:') else 'the code that inflates it')]
        if b['merge']:
            out.append('<merge %s\n    %s>\n' % (ANDROID, APP))
            out += [view_xml(t, i, 4, layouts) for t, i in children]
            out.append('</merge>\n')
        else:
            attrs = [ANDROID, APP]
            if rootid:
                attrs.append('android:id="@+id/%s"' % rootid)
            attrs += ['android:layout_width="match_parent"', 'android:layout_height="%s"' % ('match_parent' if full else 'wrap_content')]
            if rsimple in ('LinearLayout', 'StatefulLayout'):
                attrs.append('android:orientation="vertical"')
            out.append(('<%s\n%s>\n' % (tag(root), ''.join('    %s\n' % a for a in attrs))).replace('\n>', '>'))
            if rsimple in NON_GROUPS:
                if children:
                    sys.stderr.write('%s: root %s is no ViewGroup but has %d views\n' % (cls, rsimple, len(children)))
                out[-1] = out[-1][:-2] + ' />\n'
            else:
                ids = {i for _, i in children}
                inner = [(t, i) for t, i in children]
                if rsimple == 'OverlappingPanelsLayout':
                    panels = [p for p in ('start_panel', 'center_panel', 'end_panel')]
                    inner = [(t, i) for t, i in children if i not in panels]
                    for p in panels:
                        out.append('    <FrameLayout\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n        android:layout_height="match_parent"%s\n' % (p, '>' if p == 'center_panel' else ' />'))
                        if p == 'center_panel':
                            out.append('        <LinearLayout\n            android:layout_width="match_parent"\n            android:layout_height="match_parent"\n            android:orientation="vertical">\n')
                            out += [view_xml(t, i, 12, layouts, True) for t, i in inner]
                            out.append('        </LinearLayout>\n    </FrameLayout>\n')
                elif rsimple == 'LinearLayout':
                    out += [view_xml(t, i, 4, layouts, bool(full)) for t, i in inner]
                elif inner:
                    out.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="%s"\n        android:orientation="vertical">\n' % ('match_parent' if full else 'wrap_content'))
                    out += [view_xml(t, i, 8, layouts, bool(full)) for t, i in inner]
                    out.append('    </LinearLayout>\n')
                out.append('</%s>\n' % tag(root))
        open(path, 'w').write(''.join(out))


if __name__ == '__main__':
    main('--force' in sys.argv)
