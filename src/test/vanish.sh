java -Dfile.encoding=UTF-8 -cp target/classes org.bukkit.Bukkit Test < src/test/vanish.in | diff src/test/vanish.out -
