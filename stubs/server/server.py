# Stand-in for the app's backend, payout, IP lookup and offer wall servers.
import json, os, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

D = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json')))
F = ('uid', 'name', 'email', 'photo', 'points', 'account_id', 'invite_code', 'refer_code',
     'payment_method', 'payment_email', 'daily_checkin', 'token', 'ipinfo', 'player_id')
users, hist, txs, lock, seq = {}, {}, {}, threading.Lock(), [0]


def add(d, u, **e):
    seq[0] += 1
    d.setdefault(u['uid'], []).append(dict(id=seq[0], date=time.strftime('%Y-%m-%d'), status=1, **e))


def err(m):
    return {'error': True, 'message': m}


def pick(d, ks):
    return {k: d[k] for k in ks}


def min_payout(u):
    return next((m['min'] for m in D['methods'] if m['name'] == u['payment_method']), 0)


def login(f):
    uid = f.get('uid', '')
    if not uid:
        return err('no uid')
    u = users.get(uid)
    if not u:
        a = len(users) + 1
        u = dict.fromkeys(F, '')
        u.update(uid=uid, name=f.get('name', ''), email=f.get('email', ''), photo=f.get('photo', ''),
                 points=0, account_id=a, invite_code='%06X' % (a * 2654435761 % 16 ** 6), player_id='p%d' % a)
        users[uid] = u
    top = sorted(users.values(), key=lambda x: -x['points'])
    return {'error': False, 'user': dict(u), 'min_payout': min_payout(u),
            'top': [pick(x, ('name', 'photo', 'points')) for x in top],
            'history': hist.get(uid, []), 'transactions': txs.get(uid, []),
            'referrals': [pick(x, ('name', 'photo')) for x in users.values() if x['refer_code'] == u['invite_code']],
            'games': D['games'], 'methods': D['methods']}


def update(f):
    u, k, v = users.get(f.get('uid', '')), f.get('field', ''), f.get('value', '')
    if not u:
        return err('unknown user')
    if k not in F or k in ('uid', 'account_id', 'invite_code'):
        return err('bad field')
    if k == 'points':
        try:
            v = int(v)
        except ValueError:
            return err('bad points')
        if v > u['points']:
            add(hist, u, title='Points earned', points=v - u['points'], user_id=u['account_id'])
    u[k] = v
    return {'error': False}


def payout(f):
    u, usd = users.get(f.get('uid', '')), f.get('usd', '')
    if not u:
        return err('unknown user')
    if not u['payment_method'] or not u['payment_email']:
        return err('Set a payment method first.')
    m = min_payout(u)
    try:
        ok = float(usd) >= m
    except ValueError:
        ok = False
    if u['points'] < m * D['points_per_usd'] or not ok:
        return err('Minimum payout is %s USD.' % m)
    add(txs, u, title=u['payment_method'] + ' payout', amount=usd)
    u['points'] = 0
    return {'error': False, 'message': 'Your payout request has been received.'}


POSTS = {'/backend.example/api/login': login, '/backend.example/api/update': update,
         '/payouts.example/api/v1/payoutreq.php': payout}


class H(BaseHTTPRequestHandler):
    def send(self, o, code=200):
        b = json.dumps(o).encode()
        self.send_response(code)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(b)))
        self.end_headers()
        self.wfile.write(b)

    def do_GET(self):
        p = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(p.query).items()}
        if p.path == '/iplist.cc/api':
            return self.send({'ip': self.client_address[0], 'countrycode': ''})
        if p.path == '/api.adgem.com/v1/wall/json':
            pl = q.get('playerid', '')
            return self.send({'data': [dict(o, link=o['link'].replace('{playerid}', pl))
                                       for o in D['walls'].get(q.get('appid', ''), [])]})
        self.send(err('not found'), 404)

    def do_POST(self):
        p = urlsplit(self.path).path
        n = int(self.headers.get('Content-Length') or 0)
        f = {k: v[0] for k, v in parse_qs(self.rfile.read(n).decode()).items()}
        if p not in POSTS:
            return self.send(err('not found'), 404)
        with lock:
            o = POSTS[p](f)
        self.send(o)

    def log_message(self, *a):
        pass


s = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 0), H)
print('PORT %d' % s.server_address[1], flush=True)
s.serve_forever()
