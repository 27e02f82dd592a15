"""The left-out list, kept as the appendix of README.md: one `path<TAB>reason` line per file, inside
the fenced block that follows the heading HEADING. read() gives {path: reason}; write() puts a new list
in its place and leaves the rest of the README as it is."""
import os

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
README = os.path.join(ROOT, "README.md")
HEADING = "## Appendix: the left-out list"

def _split(text):
    """(text before the block's lines, the lines, text after them)"""
    at = text.index(HEADING)
    start = text.index("```\n", at) + 4
    end = text.index("```", start)
    return text[:start], text[start:end], text[end:]

def read(path=README):
    out = {}
    for line in _split(open(path, encoding="utf-8").read())[1].splitlines():
        if line.strip():
            p, _, r = line.partition("\t")
            out[p] = r
    return out

def write(left, path=README):
    head, _, tail = _split(open(path, encoding="utf-8").read())
    with open(path, "w", encoding="utf-8") as f:
        f.write(head + "".join(f"{p}\t{left[p]}\n" for p in sorted(left)) + tail)
