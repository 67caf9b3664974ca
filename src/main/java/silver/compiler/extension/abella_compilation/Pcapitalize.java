/*
 * Returns a string whose first character is uppercased when it is a lowercase letter a through z
 * and left as it is otherwise; the rest of the string is unchanged. invoke decorates a node
 * holding the string and returns the empty string at once for empty input. Otherwise it appends
 * two lazy pieces: the mapped first character and the substring from index 1 to the end. The first
 * character is compared against each of the 26 lowercase letters in turn. Anything else, such as a
 * digit or an uppercase letter, falls through to a branch that returns the character unchanged.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;
import silver.core.Psubstring;

public final class Pcapitalize extends FunctionNode {
	public static final int i_s = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {StringCatter.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_capitalize;
	public static final String[] occurs_local = new String[Pcapitalize.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pcapitalize.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pcapitalize.num_local_attrs][];
	/**
	 * The input string, possibly a thunk until getChild_s forces and caches it.
	 */
	private Object s;
	
	public Pcapitalize(final Object s) {
		super();
		this.s = s;
		
	}
	public final StringCatter getChild_s() {
		return (StringCatter) (s = Util.demand(s));
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_s();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return s;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:capitalize";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object s) {
		try {
			// The decorated context gives access to the string both lazily, through childAsIsLazy,
			// and forced, through childAsIs.
			final DecoratedNode context = (new Pcapitalize(s)).decorate(originCtx);
			// The empty-string check comes first, so the substring calls below never run on empty
			// input; for "" the result is "" and neither piece is built. Otherwise the result is
			// the first piece appended to the second, e.g. "abc" gives "A" + "bc" = "Abc".
			return ((boolean) (((Boolean) ((new Isilver_core_Eq_String()).getMember_eq().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new StringCatter("")}, null))))) ? (StringCatter) (new StringCatter("")) : (StringCatter) ((new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
				public final StringCatter eval() {
					// Fallback when the first character is not in a to z: it returns substring(0,
					// 1, s) unchanged, so "9x" becomes "9" + "x" = "9x" and "Hi" stays "Hi".
					final Thunk<StringCatter> fail = new Thunk(new Thunk.Evaluable() {
						public final StringCatter eval() {
							return (StringCatter) (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								public final StringCatter eval() {
									new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:104:10\n"));
										}
									});
									return (StringCatter) (Psubstring.invoke(originCtx, 0, 1, context.childAsIsLazy(0)));
								}
							}).eval());
						}
					});
					return (StringCatter) (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							// The match scrutinee is the first character of the input, the
							// substring from 0 to 1, computed only when the match runs.
							final Thunk<StringCatter> currMatch = new Thunk(new Thunk.Evaluable() {
								public final StringCatter eval() {
									return (StringCatter) (Psubstring.invoke(originCtx, 0, 1, context.childAsIsLazy(0)));
								}
							});
							return (StringCatter) ( new PatternLazy<StringCatter, StringCatter>(){
								public final StringCatter eval(final DecoratedNode context, final StringCatter scrutineeIter) {
									final StringCatter scrutinee = scrutineeIter;
									// Each test compares the whole one-character scrutinee with
									// one lowercase letter and returns the matching uppercase
									// letter; at most one test can match, so their order does not
									// change the result.
									if(scrutinee.equals("a")) {
										return (StringCatter) (new StringCatter("A"));
									}
									if(scrutinee.equals("b")) {
										return (StringCatter) (new StringCatter("B"));
									}
									if(scrutinee.equals("c")) {
										return (StringCatter) (new StringCatter("C"));
									}
									if(scrutinee.equals("d")) {
										return (StringCatter) (new StringCatter("D"));
									}
									if(scrutinee.equals("e")) {
										return (StringCatter) (new StringCatter("E"));
									}
									if(scrutinee.equals("f")) {
										return (StringCatter) (new StringCatter("F"));
									}
									if(scrutinee.equals("g")) {
										return (StringCatter) (new StringCatter("G"));
									}
									if(scrutinee.equals("h")) {
										return (StringCatter) (new StringCatter("H"));
									}
									if(scrutinee.equals("i")) {
										return (StringCatter) (new StringCatter("I"));
									}
									if(scrutinee.equals("j")) {
										return (StringCatter) (new StringCatter("J"));
									}
									if(scrutinee.equals("k")) {
										return (StringCatter) (new StringCatter("K"));
									}
									if(scrutinee.equals("l")) {
										return (StringCatter) (new StringCatter("L"));
									}
									if(scrutinee.equals("m")) {
										return (StringCatter) (new StringCatter("M"));
									}
									if(scrutinee.equals("n")) {
										return (StringCatter) (new StringCatter("N"));
									}
									if(scrutinee.equals("o")) {
										return (StringCatter) (new StringCatter("O"));
									}
									if(scrutinee.equals("p")) {
										return (StringCatter) (new StringCatter("P"));
									}
									if(scrutinee.equals("q")) {
										return (StringCatter) (new StringCatter("Q"));
									}
									if(scrutinee.equals("r")) {
										return (StringCatter) (new StringCatter("R"));
									}
									if(scrutinee.equals("s")) {
										return (StringCatter) (new StringCatter("S"));
									}
									if(scrutinee.equals("t")) {
										return (StringCatter) (new StringCatter("T"));
									}
									if(scrutinee.equals("u")) {
										return (StringCatter) (new StringCatter("U"));
									}
									if(scrutinee.equals("v")) {
										return (StringCatter) (new StringCatter("V"));
									}
									if(scrutinee.equals("w")) {
										return (StringCatter) (new StringCatter("W"));
									}
									if(scrutinee.equals("x")) {
										return (StringCatter) (new StringCatter("X"));
									}
									if(scrutinee.equals("y")) {
										return (StringCatter) (new StringCatter("Y"));
									}
									if(scrutinee.equals("z")) {
										return (StringCatter) (new StringCatter("Z"));
									}
									// No letter matched, so the unchanged first character is used.
									return fail.eval();
								}
							}).eval(context, currMatch.eval());
						}
					}).eval());
				}
			}), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					// Second piece: the characters from index 1 up to the length of s, with the
					// length itself computed lazily from child 0; for "abc" this is substring(1,
					// 3) = "bc".
					return Psubstring.invoke(originCtx, 1, new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return (((StringCatter) (context.childAsIs(0))).length());
						}
					}), context.childAsIsLazy(0));
				}
			})}, null));
		} catch (Throwable t) {
			// Failures while building either piece or appending are rethrown wrapped with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:capitalize", t);
		}
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() { super(); }
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The factory passes children[0] on as the string, without forcing it.
			return Pcapitalize.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// The type is String -> String: a one-argument function type applied to the parameter
			// type and then to the result type.
			return new  AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:capitalize";
		}
	}
	
	
}
