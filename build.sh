#!/bin/sh
# Builds target/LobbyCommand.jar, then plays each feature through the stand-in server's console.
set -e
cp=target/classes:/usr/share/java/snakeyaml.jar
rm -rf target
mkdir -p target/classes
javac --release 8 -cp $cp -d target/classes $(find src stubs -name '*.java')
cp src/main/resources/*.yml target/classes
jar cf target/LobbyCommand.jar -C target/classes com -C src/main/resources .

p=0 f=0
check() { # name, player, lines, how many output lines hold one of the texts, texts
	n=$(printf '%s\n' "$3" | tr ';' '\n' | java -cp $cp org.bukkit.Bukkit $2 2>&1 | grep -cF "$(shift 4; printf '%s\n' "$@")") || true
	if [ "$n" = "$4" ]; then p=$((p + 1)); else f=$((f + 1)); echo "FAILED: $1 ($n lines, not $4)"; fi
}
check enable Steve '' 1 'Steve joined the lobby'
check join Steve '' 4 'listed as' 'is at 0.0 64.0 0.0' 'compass to 0.0 64.0 0.0' 'hears NOTE_PIANO'
check chat Steve 'hello 50% off' 1 ': hello 50% off'
check break Steve break 2 'cancelled true' 'flies 0.0 0.0 1.0'
check place Steve place 1 'cancelled true'
check ping Steve ping 1 'Lobby server 1000'
check sneak 'Steve lc.player' 'set 0 62 0 NOTE_BLOCK;sneak' 3 'flies 0.0 1.414' 'gets SPEED 3 for 1200 ticks'
check sneak-denied Steve sneak 1 'No permission, Steve'
check snow Steve 'set 0 63 0 SNOW_BLOCK;move 0 64 0;move 0 64 0' 8 SNOWBALL_BREAK
check note-block Steve 'set 0 63 0 NOTE_BLOCK;move 0 64 0' 1 'flies 0.0 1.414'
check setlobby-lobby Steve 'move 3 70 3;/setlobby;move 0 64 0;/lobby' 3 'Lobby set' 'Welcome to the lobby' 'is at 3.0 71.0 3.0'
check lchelp Steve /lchelp 4 'LobbyCommand -*' ' Command: '
echo "$p passed, $f failed"
[ "$f" = 0 ]
