/*
 * Supplies a fixed catalogue of five HTML starter pages for plugins, each a complete document that
 * embeds the shared stylesheet. The four templated pages keep their settings between EDIT HERE and
 * END OF EDIT markers, and their script then builds the interface from those settings. Pages use a
 * host object named SMAS: storage.get and storage.set keep values between visits, and toast shows
 * a short message. The quiz draws up to four shuffled answers and puts the right one in the first
 * slot if the shuffle left it out, and the timer counts down once a second, beeping at each step
 * change. The list is built once when the class loads.
 */
package com.belsavia.smasapp.ui.tools;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Used only through its static members; reading the catalogue needs no instance.
 */
public abstract class PluginStarterCatalog {
    /**
     * Shared CSS placed right after each page's opening style tag, with the template's own rules
     * after it, so a rule there for the same selector wins, as the timer's body rule adds centred
     * text. Buttons are filled brown pills by default, and the light class turns them white with a
     * brown border, which the quiz's mode switch uses to mark the inactive mode. The string starts
     * and ends with a newline, so the joined style block stays one rule per line.
     */
    private static final String StarterStyle = "\n  body { font-family: system-ui, sans-serif; margin: 0; padding: 20px; background: #fff7ec; color: #3b2410; }\n"
            + "  h1 { margin: 0 0 14px; font-size: 26px; }\n  label { display: block; font-weight: 700; margin-top: 10px; }\n"
            + "  input { font-size: 18px; padding: 12px; border-radius: 12px; border: 1px solid #d9b98f; width: 100%;"
            + " box-sizing: border-box; margin-top: 4px; }\n  button { font-size: 18px; padding: 12px 18px; border-radius: 999px;"
            + " border: 0; background: #7a3c0c; color: #fff; font-weight: 700; margin-top: 14px; }\n"
            + "  button.light { background: #fff; color: #7a3c0c; border: 2px solid #d9b98f; }\n"
            + "  .card { background: #fff; border: 1px solid #ecd8bb; border-radius: 16px; padding: 16px; margin-top: 14px; }\n"
            + "  .muted { color: #8a6f52; }\n";

    /**
     * Each starter gets a short key, a display name, a one-line description, a title equal to its
     * page's TITLE (empty for the blank page), and the page itself. Calculator: every input change
     * reads all fields, stores each under its id and recomputes; 70 kg and 1.75 m give 70 / 3.0625
     * = 22.86, and the first label whose upTo is above that is Normal (25). An empty field gives a
     * dash. Checklist stores a tick map keyed by step index under "ticks"; 2 of 5 ticked fills the
     * bar to 40%. Timer shows 65 seconds as 1:05 and starts a new round after the last step.
     */
    private static final List<PluginStarter> PluginStarters = CollectionsKt.listOf(
            new PluginStarter("calculator", "Calculator", "Type numbers, get a result with a coloured label (BMI, dosage, loan, grades…).", "BMI Calculator",
                    "<!doctype html>\n<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<style>" + StarterStyle
                    + "\n  #result { font-size: 40px; font-weight: 800; margin-top: 6px; }\n"
                    + "  #label { display: inline-block; padding: 4px 12px; border-radius: 999px; color: #fff; font-weight: 700; }\n</style>\n</head>\n<body>\n"
                    + "<h1 id=\"title\"></h1>\n<div id=\"inputs\"></div>\n"
                    + "<div class=\"card\"><div class=\"muted\" id=\"resultName\"></div><div id=\"result\">—</div><span id=\"label\"></span></div>\n"
                    + "<script>\n// ===================== EDIT HERE =====================\n"
                    + "var TITLE = \"BMI Calculator\";\n"
                    + "var INPUTS = [\n  { id: \"weight\", label: \"Weight\", unit: \"kg\" },\n  { id: \"height\", label: \"Height\", unit: \"m\" }\n];\n"
                    + "var RESULT_NAME = \"Body Mass Index\";\n"
                    + "var DECIMALS = 2;\n"
                    + "function calculate(v) {          // v.weight and v.height are the numbers typed\n"
                    + "  return v.weight / (v.height * v.height);\n}\n"
                    + "var LABELS = [                   // the first one whose \"upTo\" is above the result is shown\n"
                    + "  { upTo: 18.5, text: \"Underweight\", color: \"#b08a00\" },\n"
                    + "  { upTo: 25, text: \"Normal\", color: \"#178a6c\" },\n"
                    + "  { upTo: 30, text: \"Overweight\", color: \"#d9661c\" },\n"
                    + "  { upTo: Infinity, text: \"Obese\", color: \"#c22f4c\" }\n];\n"
                    + "// ===================== END OF EDIT =====================\n\n"
                    + "document.getElementById(\"title\").textContent = TITLE;\n"
                    + "document.getElementById(\"resultName\").textContent = RESULT_NAME;\n"
                    + "var box = document.getElementById(\"inputs\");\n"
                    + "INPUTS.forEach(function (input) {\n"
                    + "  var label = document.createElement(\"label\");\n"
                    + "  label.textContent = input.label + (input.unit ? \" (\" + input.unit + \")\" : \"\");\n"
                    + "  var field = document.createElement(\"input\");\n"
                    + "  field.type = \"number\"; field.step = \"any\"; field.id = input.id;\n"
                    + "  field.value = SMAS.storage.get(input.id) || \"\";\n"
                    + "  field.oninput = update;\n"
                    + "  label.appendChild(field); box.appendChild(label);\n});\n"
                    + "function update() {\n"
                    + "  var values = {}, ready = true;\n"
                    + "  INPUTS.forEach(function (input) {\n"
                    + "    var text = document.getElementById(input.id).value;\n"
                    + "    if (text === \"\") ready = false;\n"
                    + "    values[input.id] = Number(text);\n"
                    + "    SMAS.storage.set(input.id, text);\n  });\n"
                    + "  var out = document.getElementById(\"result\"), tag = document.getElementById(\"label\");\n"
                    + "  var answer = ready ? calculate(values) : NaN;\n"
                    + "  if (!isFinite(answer)) { out.textContent = \"—\"; tag.textContent = \"\"; tag.style.background = \"none\"; return; }\n"
                    + "  out.textContent = answer.toFixed(DECIMALS);\n"
                    + "  var match = LABELS.find(function (l) { return answer < l.upTo; });\n"
                    + "  tag.textContent = match ? match.text : \"\";\n"
                    + "  tag.style.background = match ? match.color : \"none\";\n}\n"
                    + "update();\n</script>\n</body>\n</html>\n"),
            new PluginStarter("quiz", "Quiz / flashcards", "Cards with a question and an answer: flip through them or take a quick quiz.", "Review Cards",
                    "<!doctype html>\n<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<style>" + StarterStyle
                    + "\n  .flash { min-height: 160px; display: flex; align-items: center; justify-content: center; text-align: center;"
                    + " font-size: 24px; font-weight: 700; cursor: pointer; }\n"
                    + "  .choice { display: block; width: 100%; text-align: left; margin-top: 10px; }\n"
                    + "  .row { display: flex; gap: 8px; flex-wrap: wrap; }\n</style>\n</head>\n<body>\n"
                    + "<h1 id=\"title\"></h1>\n<div class=\"row\"><button id=\"flashMode\">Flashcards</button><button id=\"quizMode\" class=\"light\">Quiz</button></div>\n"
                    + "<div id=\"area\"></div>\n<p class=\"muted\" id=\"best\"></p>\n"
                    + "<script>\n// ===================== EDIT HERE =====================\n"
                    + "var TITLE = \"Review Cards\";\n"
                    + "var CARDS = [\n  { q: \"Unit of resistance\", a: \"Ohm\" },\n  { q: \"Unit of current\", a: \"Ampere\" },\n"
                    + "  { q: \"Unit of voltage\", a: \"Volt\" },\n  { q: \"Unit of power\", a: \"Watt\" }\n];\n"
                    + "// ===================== END OF EDIT =====================\n\n"
                    + "document.getElementById(\"title\").textContent = TITLE;\n"
                    + "var area = document.getElementById(\"area\"), index = 0, showAnswer = false;\n"
                    + "function flashcards() {\n"
                    + "  area.innerHTML = \"\";\n"
                    + "  var card = document.createElement(\"div\"); card.className = \"card flash\";\n"
                    + "  card.textContent = showAnswer ? CARDS[index].a : CARDS[index].q;\n"
                    + "  card.onclick = function () { showAnswer = !showAnswer; flashcards(); };\n"
                    + "  var info = document.createElement(\"p\"); info.className = \"muted\";\n"
                    + "  info.textContent = \"Card \" + (index + 1) + \" of \" + CARDS.length + \" · tap the card to flip\";\n"
                    + "  var next = document.createElement(\"button\"); next.textContent = \"Next\";\n"
                    + "  next.onclick = function () { index = (index + 1) % CARDS.length; showAnswer = false; flashcards(); };\n"
                    + "  area.appendChild(card); area.appendChild(info); area.appendChild(next);\n}\n"
                    + "var score = 0, asked = 0;\n"
                    + "function quiz() {\n"
                    + "  area.innerHTML = \"\";\n"
                    + "  if (asked === CARDS.length) {\n"
                    + "    var best = Math.max(score, SMAS.storage.get(\"best\") || 0);\n"
                    + "    SMAS.storage.set(\"best\", best); showBest();\n"
                    + "    area.innerHTML = \"<div class='card'><h2>Score: \" + score + \" / \" + CARDS.length + \"</h2></div>\";\n"
                    + "    var again = document.createElement(\"button\"); again.textContent = \"Try again\";\n"
                    + "    again.onclick = function () { score = 0; asked = 0; quiz(); }; area.appendChild(again); return;\n  }\n"
                    + "  var card = CARDS[asked];\n"
                    + "  var choices = CARDS.map(function (c) { return c.a; }).sort(function () { return Math.random() - 0.5; }).slice(0, 4);\n"
                    + "  if (choices.indexOf(card.a) < 0) choices[0] = card.a;\n"
                    + "  choices.sort(function () { return Math.random() - 0.5; });\n"
                    + "  var box = document.createElement(\"div\"); box.className = \"card\";\n"
                    + "  var question = document.createElement(\"h2\"); question.textContent = card.q; box.appendChild(question);\n"
                    + "  choices.forEach(function (choice) {\n"
                    + "    var b = document.createElement(\"button\"); b.className = \"light choice\"; b.textContent = choice;\n"
                    + "    b.onclick = function () {\n"
                    + "      if (choice === card.a) { score++; SMAS.toast(\"Correct!\"); } else { SMAS.toast(\"Answer: \" + card.a); }\n"
                    + "      asked++; quiz();\n    };\n    box.appendChild(b);\n  });\n"
                    + "  area.appendChild(box);\n}\n"
                    + "function showBest() { document.getElementById(\"best\").textContent = \"Best quiz score: \" + (SMAS.storage.get(\"best\") || 0) + \" / \" + CARDS.length; }\n"
                    + "document.getElementById(\"flashMode\").onclick = function () { this.className = \"\"; document.getElementById(\"quizMode\").className = \"light\"; flashcards(); };\n"
                    + "document.getElementById(\"quizMode\").onclick = function () { this.className = \"\"; document.getElementById(\"flashMode\").className = \"light\"; score = 0; asked = 0; quiz(); };\n"
                    + "showBest(); flashcards();\n</script>\n</body>\n</html>\n"),
            new PluginStarter("checklist", "Checklist", "Steps to tick off; the ticks stay on the phone (procedures, lab safety, requirements).", "Hand Washing Steps",
                    "<!doctype html>\n<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<style>" + StarterStyle
                    + "\n  .step { display: flex; gap: 12px; align-items: flex-start; padding: 12px 0; border-bottom: 1px solid #ecd8bb; }\n"
                    + "  .step input { width: 26px; height: 26px; margin: 2px 0 0; flex: none; }\n"
                    + "  .step.done b { text-decoration: line-through; color: #8a6f52; }\n"
                    + "  .bar { height: 10px; background: #ecd8bb; border-radius: 99px; overflow: hidden; margin-top: 8px; }\n"
                    + "  .bar i { display: block; height: 100%; background: #178a6c; }\n</style>\n</head>\n<body>\n"
                    + "<h1 id=\"title\"></h1>\n<div class=\"muted\" id=\"progress\"></div><div class=\"bar\"><i id=\"fill\"></i></div>\n"
                    + "<div class=\"card\" id=\"list\"></div>\n<button class=\"light\" id=\"reset\">Start over</button>\n"
                    + "<script>\n// ===================== EDIT HERE =====================\n"
                    + "var TITLE = \"Hand Washing Steps\";\n"
                    + "var STEPS = [\n  { title: \"Wet hands with clean water\", note: \"\" },\n  { title: \"Apply soap\", note: \"Enough to cover all surfaces\" },\n"
                    + "  { title: \"Rub palms, backs and between fingers\", note: \"At least 20 seconds\" },\n  { title: \"Rinse well\", note: \"\" },\n"
                    + "  { title: \"Dry with a clean towel\", note: \"\" }\n];\n"
                    + "// ===================== END OF EDIT =====================\n\n"
                    + "document.getElementById(\"title\").textContent = TITLE;\n"
                    + "var ticks = SMAS.storage.get(\"ticks\") || {};\n"
                    + "function draw() {\n"
                    + "  var list = document.getElementById(\"list\"); list.innerHTML = \"\";\n  var done = 0;\n"
                    + "  STEPS.forEach(function (step, i) {\n"
                    + "    var row = document.createElement(\"label\"); row.className = \"step\" + (ticks[i] ? \" done\" : \"\");\n"
                    + "    var box = document.createElement(\"input\"); box.type = \"checkbox\"; box.checked = !!ticks[i];\n"
                    + "    box.onchange = function () { ticks[i] = box.checked; SMAS.storage.set(\"ticks\", ticks); draw(); };\n"
                    + "    var text = document.createElement(\"div\");\n"
                    + "    var title = document.createElement(\"b\"); title.textContent = (i + 1) + \". \" + step.title; text.appendChild(title);\n"
                    + "    if (step.note) { var note = document.createElement(\"div\"); note.className = \"muted\"; note.textContent = step.note; text.appendChild(note); }\n"
                    + "    row.appendChild(box); row.appendChild(text); list.appendChild(row);\n    if (ticks[i]) done++;\n  });\n"
                    + "  document.getElementById(\"progress\").textContent = done + \" of \" + STEPS.length + \" done\";\n"
                    + "  document.getElementById(\"fill\").style.width = (100 * done / STEPS.length) + \"%\";\n"
                    + "  if (done === STEPS.length && STEPS.length) SMAS.toast(\"All done!\");\n}\n"
                    + "document.getElementById(\"reset\").onclick = function () { ticks = {}; SMAS.storage.set(\"ticks\", ticks); draw(); };\n"
                    + "draw();\n</script>\n</body>\n</html>\n"),
            new PluginStarter("timer", "Timer", "Timed steps that repeat, with a beep at each change (study sessions, CPR practice, lab timing).", "Study Timer",
                    "<!doctype html>\n<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<style>" + StarterStyle
                    + "\n  body { text-align: center; }\n"
                    + "  #clock { font-size: 72px; font-weight: 800; font-variant-numeric: tabular-nums; margin: 10px 0; }\n"
                    + "  #step { font-size: 22px; font-weight: 700; }\n</style>\n</head>\n<body>\n"
                    + "<h1 id=\"title\"></h1>\n<div class=\"card\"><div id=\"step\"></div><div id=\"clock\">0:00</div><div class=\"muted\" id=\"round\"></div></div>\n"
                    + "<button id=\"start\">Start</button> <button class=\"light\" id=\"reset\">Reset</button>\n"
                    + "<script>\n// ===================== EDIT HERE =====================\n"
                    + "var TITLE = \"Study Timer\";\n"
                    + "var STEPS = [\n  { label: \"Focus\", seconds: 25 * 60 },\n  { label: \"Break\", seconds: 5 * 60 }\n];\n"
                    + "var ROUNDS = 4;\n"
                    + "// ===================== END OF EDIT =====================\n\n"
                    + "document.getElementById(\"title\").textContent = TITLE;\n"
                    + "var stepIndex = 0, round = 1, left = STEPS[0].seconds, ticking = null, audio = null;\n"
                    + "function beep() {\n"
                    + "  try {\n    audio = audio || new (window.AudioContext || window.webkitAudioContext)();\n"
                    + "    var osc = audio.createOscillator(), gain = audio.createGain();\n"
                    + "    osc.frequency.value = 880; osc.connect(gain); gain.connect(audio.destination);\n"
                    + "    gain.gain.value = 0.2; osc.start(); osc.stop(audio.currentTime + 0.4);\n  } catch (e) {}\n}\n"
                    + "function show() {\n"
                    + "  var m = Math.floor(left / 60), s = left % 60;\n"
                    + "  document.getElementById(\"clock\").textContent = m + \":\" + (s < 10 ? \"0\" : \"\") + s;\n"
                    + "  document.getElementById(\"step\").textContent = STEPS[stepIndex].label;\n"
                    + "  document.getElementById(\"round\").textContent = \"Round \" + round + \" of \" + ROUNDS;\n}\n"
                    + "function tick() {\n"
                    + "  left--;\n"
                    + "  if (left < 0) {\n    beep();\n    stepIndex++;\n    if (stepIndex >= STEPS.length) { stepIndex = 0; round++; }\n"
                    + "    if (round > ROUNDS) { stop(); round = ROUNDS; left = 0; show(); SMAS.toast(\"Finished!\"); return; }\n"
                    + "    left = STEPS[stepIndex].seconds;\n  }\n  show();\n}\n"
                    + "function stop() { clearInterval(ticking); ticking = null; document.getElementById(\"start\").textContent = \"Start\"; }\n"
                    + "document.getElementById(\"start\").onclick = function () {\n  if (ticking) { stop(); return; }\n"
                    + "  ticking = setInterval(tick, 1000); this.textContent = \"Pause\";\n};\n"
                    + "document.getElementById(\"reset\").onclick = function () { stop(); stepIndex = 0; round = 1; left = STEPS[0].seconds; show(); };\n"
                    + "show();\n</script>\n</body>\n</html>\n"),
            new PluginStarter("blank", "Blank", "An empty page for people who code. Write your own HTML, CSS and JavaScript.", "",
                    "<!doctype html>\n<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<style>" + StarterStyle
                    + "</style>\n</head>\n<body>\n<h1>My plugin</h1>\n<p class=\"muted\">Write your HTML here.</p>\n"
                    + "<script>\n"
                    + "  // SMAS.storage.get(key) / SMAS.storage.set(key, value) keep data on this phone.\n"
                    + "  // SMAS.toast(\"text\") shows a short message. SMAS.theme is \"light\" or \"dark\".\n"
                    + "</script>\n</body>\n</html>\n"));

    /**
     * Returns the same list on every call, in declared order with the blank page last.
     */
    public static final List<PluginStarter> getPluginStarters() {
        return PluginStarters;
    }
}
