// Stand-in for the live-blog web component (served by the replacement server, stubs/server, at
// /web/live-blog/index.js): <incrowd-live-blog id client-id access-token> shows the blog read from
// this server's CMS (title, summary, live state, sponsors) in place of the vendor's script.
(function () {
  var origin = new URL(document.currentScript.src).origin;
  customElements.define('incrowd-live-blog', class extends HTMLElement {
    connectedCallback() {
      var el = this, url = origin + '/cms/v1/clients/' + encodeURIComponent(el.getAttribute('client-id')) + '/live-blogs/' + encodeURIComponent(el.id);
      fetch(url, {headers: {Authorization: el.getAttribute('access-token') || ''}})
        .then(function (r) { return r.json(); })
        .then(function (body) {
          var b = body.data, g = (b.theme && b.theme.general) || {};
          el.style.cssText = 'display:block;padding:16px;background:' + (g.backgroundColor || '#fff') + ';color:' + (g.fontColor || '#000');
          el.innerHTML = '<h2></h2><strong></strong><p></p><div></div>';
          el.querySelector('h2').textContent = b.title || '';
          el.querySelector('strong').textContent = b.isLive ? 'LIVE' : 'Finished';
          el.querySelector('p').textContent = b.summary || '';
          el.querySelector('div').textContent = b.sponsors.map(function (s) { return s.text || ''; }).join(' · ');
        })
        .catch(function () { el.textContent = 'The live blog could not be loaded.'; });
    }
  });
})();
