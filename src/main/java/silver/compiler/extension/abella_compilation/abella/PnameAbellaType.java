/*
 * Represents an AbellaType node built from a single String child, a type name, and supplies its
 * synthesized attributes as lazily evaluated closures. The child is held unevaluated until
 * getChild_name demands it and caches the result, while getChildLazy hands out the stored value
 * without forcing it. initProductionAttributeDefinitions fills the static synthesizedAttributes
 * table that every instance reads through getSynthesized, so it has to run before any attribute of
 * this production is read. Prodleton rebuilds instances from reflective ASTs after checking the
 * result type, child count and annotations; Factory and constructDirect build them straight from a
 * children array. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;

public final class PnameAbellaType extends NAbellaType {

	/**
	 * Index of the only child; getChild, getChildLazy and the attribute closures all address the
	 * name through it.
	 */
	public static final int i_name = 0;

	/**
	 * Holds one entry, matching the single child, and is what Prodleton.getChildTypes returns.
	 */
	public static final String[] childTypes = { null };

	/**
	 * Static tables below are shared by all instances of this production and sized from counts
	 * kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameAbellaType;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by num_inh_attrs from NAbellaType, so it has a slot for every inherited attribute even
	 * though hasForward is false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row for the one child; the row itself is never assigned here, so it stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the constructor was given, possibly a thunk, and after getChild_name runs
	 * holds the forced StringCatter.
	 */
	private Object child_name;

	public PnameAbellaType(final NOriginInfo origin, Object child_name) {
		super();

		this.child_name = child_name;

	}

	public PnameAbellaType(Object child_name) {
		this(null, child_name);
	}

	/**
	 * Forces the child with Util.demand and casts it to StringCatter, so a value of another type
	 * fails here with a ClassCastException; writing the result back makes later calls skip
	 * evaluation.
	 */
	public final StringCatter getChild_name() {
		final StringCatter undecorated = (StringCatter) Util
				.demand(this.child_name);
		this.child_name = undecorated; // Overwrite to avoid duplicate
										// evaluations.
		return undecorated;
	}

	/**
	 * Any index other than i_name yields null rather than an error.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_name:
			return this.getChild_name();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild this does not force the value, so the caller may receive an unevaluated
	 * thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_name:
			return this.child_name;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so a caller that honours it never reaches this method; reaching it
	 * throws SilverInternalError.
	 */
	public Node evalForward(DecoratedNode context) {
		// Should never actually get here.
		throw new SilverInternalError(
				"Production silver:compiler:extension:abella_compilation:abella:nameAbellaType erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(int i) {
		return forwardInheritedAttributes[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:nameAbellaType";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with String; a failed unification
	 * or any SilverException during the check is rethrown as a TraceException naming child 'name'.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep
					.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException(
					"While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:abella:nameAbellaType'",
					e);
		}

		return new BaseTypeRep(
				"silver:compiler:extension:abella_compilation:abella:AbellaType");
	}

	/**
	 * Each Lazy is stored at the slot whose index Init assigns to that attribute on AbellaType,
	 * and each is evaluated against the decorated node passed in as context.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the type name itself, read from the decorated context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(
						PnameAbellaType.i_name);
			}
		};
		// A name type counts as atomic in every case.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// resultType is the undecorated node itself, since a bare name has no arrow to strip.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NAbellaType) context.undecorate();
			}
		};
		// headTypeName wraps the still-lazy child in just, so the name is not forced until the
		// option's value is read.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pjust(context
						.childAsIsLazy(PnameAbellaType.i_name));
			}
		};
		// A bare name has no argument types, so this is the empty list.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// isRelation maps the name to a relation name by string matching: "list" gives "is_list",
		// while an unmatched name such as "nat" falls to matchFail, which raises an error reading
		// "Cannot generate is relation for type nat" when the attribute is demanded.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<StringCatter>(
						new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								// Defers reading the child until the match below evaluates it as
								// the scrutinee.
								Thunk<StringCatter> matchExpr = new Thunk<StringCatter>(
										new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
												return (StringCatter) context
														.childAsIs(
																PnameAbellaType.i_name);
											}
										});
								return (StringCatter) new Thunk<StringCatter>(
										new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
												// Built up front but evaluated only when no literal
												// matches, so a known name never triggers the error.
												Thunk<StringCatter> matchFail = new Thunk<StringCatter>(
														new Thunk.Evaluable<StringCatter>() {
															public final StringCatter eval() {
																return (StringCatter) new Thunk<StringCatter>(
																		new Thunk.Evaluable<StringCatter>() {
																			public final StringCatter eval() {
																				new Thunk<StringCatter>(
																						new Thunk.Evaluable<StringCatter>() {
																							public final StringCatter eval() {
																								return (StringCatter) Util
																										.uncheckedCast(Perror.invoke(new OriginContext(
																												context
																														.undecorate(),
																												null),
																												new StringCatter(
																														"Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTypes.sv:59:6\n")));
																							}
																						});

																				// The message is made by appending the name to a
																				// fixed prefix through the String semigroup's
																				// append.
																				return (StringCatter) Util
																						.uncheckedCast(Perror.invoke(new OriginContext(
																								context
																										.undecorate(),
																								null),
																								new Thunk<Object>(
																										new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new Isilver_core_Semigroup_String()
																														.getMember_append()
																														.invoke(new OriginContext(
																																context
																																		.undecorate(),
																																null),
																																new Object[] {
																																		new StringCatter(
																																				"Cannot generate is relation for type "),
																																		context.childAsIsLazy(
																																				PnameAbellaType.i_name) },
																																null);
																											}
																										})));
																			}
																		}).eval();
															}
														});
												// Tests the scrutinee against each literal with
												// equals in order, and the first hit returns; names
												// compare by exact, case-sensitive text.
												return new PatternLazy<StringCatter, StringCatter>() {
													public final StringCatter eval(
															final DecoratedNode context,
															final StringCatter scrutineeIter) {
														StringCatter scrutinee = scrutineeIter;
														if (scrutinee.equals("$pair")) {
															return new StringCatter(
																	"is_pair");
														} else if (scrutinee.equals("bool")) {
															return new StringCatter(
																	"is_bool");
														} else if (scrutinee.equals("integer")) {
															return new StringCatter(
																	"is_integer");
														} else if (scrutinee.equals("list")) {
															return new StringCatter(
																	"is_list");
														} else {
															return (StringCatter) matchFail
																	.eval();
														}
													}
												}.eval(context,
														(StringCatter) matchExpr
																.eval());
											}
										}).eval();
							}
						}).eval();
			}
		};
		// replacedTy returns the node unchanged, since a bare name has nothing inside it to
		// replace.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NAbellaType) context.undecorate();
			}
		};
	}

	/**
	 * One shared Prodleton instance serves every reflective lookup for this production and is also
	 * returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnameAbellaType> prodleton = new Prodleton();

	public static final class Prodleton extends
			RTTIManager.Prodleton<PnameAbellaType> {

		/**
		 * Validates in order, first the result type, then the child count, then the annotation
		 * names, and only then reifies the lone child as a String; each failed check throws
		 * SilverError before any child work is done.
		 */
		public PnameAbellaType reify(NAST origAST,
				ConsCell rules,
				TypeRep resultType,
				NAST[] childASTs,
				String[] annotationNames,
				NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep(
					"silver:compiler:extension:abella_compilation:abella:AbellaType");
			// For example, a caller asking for a String result fails to unify with AbellaType and
			// is rejected here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "
						+ resultType.toString()
						+ ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:abella_compilation:abella:nameAbellaType AST.");
			}

			// Exactly one child AST is required, matching the single name child.
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:extension:abella_compilation:abella:nameAbellaType expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}

			// No annotations are allowed, so any non-empty annotationNames array fails the
			// equality test.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.<String> equals(annotationNames,
					expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:abella_compilation:abella:nameAbellaType expected "
								+ Util.namesToString(expectedAnnotationNames, "no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}

			Object child_name = null;
			// A failure while reifying the child is wrapped in ChildReifyTraceException, which
			// records the child name and its position.
			try {
				child_name = Reflection.reify(rules, new BaseTypeRep("String"),
						childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:abella_compilation:abella:nameAbellaType",
						"name", 1, 0, e);
			}

			return new PnameAbellaType(child_name);
		}

		/**
		 * Reads children[0] without checking the array length, so an empty array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PnameAbellaType constructDirect(Object[] children,
				Object[] annos) {
			int childCounter = 0;
			Object child_name = children[childCounter];
			childCounter++;
			childCounter = 0;

			return new PnameAbellaType(child_name);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:nameAbellaType";
		}

		public RTTIManager.Nonterminalton<NAbellaType> getNonterminalton() {
			return NAbellaType.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AbellaType ::= name::String ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PnameAbellaType.occurs_inh;
		}

		public String[] getChildTypes() {
			return PnameAbellaType.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PnameAbellaType.childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PnameAbellaType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAbellaType> factory = new Factory();

	/**
	 * Builds the node from children[0] alone, leaving it unevaluated.
	 */
	public static final class Factory extends NodeFactory<NAbellaType> {
		public final NAbellaType invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			return new PnameAbellaType(children[0]);
		}

		/**
		 * Describes the constructor as a one-argument function from String to AbellaType.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
							new BaseTypeRep("String")),
					new BaseTypeRep(
							"silver:compiler:extension:abella_compilation:abella:AbellaType"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:nameAbellaType";
		}
	}
}
