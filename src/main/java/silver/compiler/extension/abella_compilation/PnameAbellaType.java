/*
 * Represents an Abella type that is only a bare name, as a tree node whose single child is that
 * name string. Nodes are built from the constructors, the Factory or reify, and the child stays
 * unforced until getChild_name demands it. Attribute equations live in static per-production
 * tables that initProductionAttributeDefinitions fills, so every instance shares them and reads
 * them through getSynthesized. The equations treat the type as atomic, with no argument types,
 * itself as result type and its name as head type name, and they map four known names to is_
 * relation names.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;

public final class PnameAbellaType extends NAbellaType {
	/**
	 * Position of the name child; it matches case 0 in getChild and getChildLazy.
	 */
	public static final int i_name = 0;
	public static final Class<?>[] childTypes = { StringCatter.class };
	/**
	 * The local count comes from the shared Init registry and sizes occurs_local, localAttributes
	 * and localInheritedAttributes below, so all three must stay consistent with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameAbellaType;
	public static final String[] occurs_local     = new String[num_local_attrs];
	/**
	 * Sized by the attribute counts of the nonterminal; every slot is null until
	 * initProductionAttributeDefinitions stores an equation in it, so getSynthesized returns null
	 * for an index read before that call.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for the single child, holding null because this production supplies no inherited
	 * attributes to its string child.
	 */
	public static final Lazy[][] childInheritedAttributes = { null };
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds either the unforced child value or, once getChild_name has run, the forced
	 * StringCatter.
	 */
	private Object name;
	// Constructor
	public PnameAbellaType(final NOriginInfo origin, final Object c_name) {
		super();
		this.name = c_name;
	}
	public PnameAbellaType(final Object c_name) {
		this(null, c_name);
	}
	// Accessors for children
	public final StringCatter getChild_name() {
		// Util.demand forces a pending value and the result is written back to the field, so later
		// calls and getChildLazy see the forced string instead of evaluating it again.
		return (StringCatter) (name = Util.demand(this.name));
	}
	public final Object getChild(final int index) {
		switch (index) {
		case 0:	return getChild_name();
		default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the field as it stands, which may still be unevaluated; any
	 * index other than 0 gives null.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:	return name;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	// Accessors for synthesized attributes
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Since hasForward is false, this is reached only if a caller ignores that answer, and it
	 * always throws.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:abella_compilation:nameAbellaType erroneously claimed to forward");
	}
	// Accessors for forward inherited attributes
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	// Accessors for local attributes
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	// Miscellaneous
	public final String getName() { return "silver:compiler:extension:abella_compilation:nameAbellaType"; }
	public final TypeRep getType() {
		try {
			// Forces the child and checks at runtime that its type unifies with String; a failed
			// unification, or any SilverException raised while checking, is rethrown as a
			// TraceException naming the child.
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:nameAbellaType'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
	}
	static void initProductionAttributeDefinitions() {
		// unparse is the bare name itself; for example, name list unparses to list.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (StringCatter)(StringCatter)(context.childAsIs(0));  
			}
		};
		// isAtomic is constant true, whatever the name.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (Boolean)(true);  
			}
		};
		// resultType is this same type, undecorated.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (NAbellaType)(context.undecorate());  
			}
		};
		// The child goes into just without being forced, so the name is evaluated only when
		// someone reads the Maybe.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (Pjust)(new Pjust(context.childAsIsLazy(0)));  
			}
		};
		// A bare name takes no type arguments, so argumentTypes is always the empty list.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (ConsCell)(ConsCell.nil);  
			}
		};
		// Matches the name against four fixed strings: $pair, bool, integer and list give is_pair,
		// is_bool, is_integer and is_list. Any other name falls to the outer fail thunk, which
		// appends the name between is_something_else( and ), so foo gives is_something_else(foo).
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return new Thunk<>(new Thunk.Evaluable<StringCatter>() {
					public final StringCatter eval() {
						final Thunk<StringCatter> fail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								final Thunk<StringCatter> t = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										final Thunk<StringCatter> fail = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
												 return (StringCatter)(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTypes.sv:59:6\n")));  
											}
										});
										final Thunk<StringCatter> t = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
												 return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("is_something_else("), new Thunk<>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														 return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { /*child index*/(Object)(context.childAsIsLazy(0)), new StringCatter(")") }, null));  
													}
												}) }, null));  
											}
										});
										return t.eval();
									}
								});
								return (StringCatter)t.eval();
							}
						});
						final Thunk<StringCatter> t = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								// The child is forced once here and handed to the PatternLazy as
								// its scrutinee.
								final Thunk<StringCatter> currMatch = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										 return (StringCatter)(context.childAsIs(0));  
									}
								});
								return new PatternLazy<StringCatter, StringCatter>() {
									public final StringCatter eval(final DecoratedNode context, final StringCatter scrutineeIter) {
										final StringCatter scrutinee = (StringCatter)scrutineeIter;
										// The equals tests run in this order, and the first match
										// returns its name; when none matches, fail.eval()
										// supplies the fallback result.
										if (scrutinee.equals("$pair")) {
											final Thunk<StringCatter> t = (new Thunk<>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													 return (StringCatter)(new StringCatter("is_pair"));  
												}
											}));
											return t.eval();	
										} else if (scrutinee.equals("bool")) {
											final Thunk<StringCatter> t = (new Thunk<>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													 return (StringCatter)(new StringCatter("is_bool"));  
												}
											}));
											return t.eval();	
										} else if (scrutinee.equals("integer")) {
											final Thunk<StringCatter> t = (new Thunk<>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													 return (StringCatter)(new StringCatter("is_integer"));  
												}
											}));
											return t.eval();	
										} else if (scrutinee.equals("list")) {
											final Thunk<StringCatter> t = (new Thunk<>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													 return (StringCatter)(new StringCatter("is_list"));  
												}
											}));
											return t.eval();	
										} else {	  return fail.eval();
										}
									}
								}.eval(context, currMatch.eval());
							}
						});
						return (StringCatter)t.eval();
					}
				}).eval();  
			}
		};
		// replacedTy leaves a name type unchanged and returns the node itself, undecorated.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (NAbellaType)(context.undecorate());  
			}
		};
	}
	/**
	 * Rebuilds the node from an AST. The result type must unify with AbellaType, there must be
	 * exactly one child and no annotations, and then the child is reified as a String. Each failed
	 * check throws a SilverError, and a failure while reifying the child is wrapped in a
	 * ChildReifyTraceException that names the child.
	 */
	public static PnameAbellaType reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// This runs only when the JVM has assertions enabled; the name and AST arrays must pair up
		// by position.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:nameAbellaType AST.");
		}
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:nameAbellaType expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so any annotation name at all makes Arrays.equals fail and
		// raises the error.
		final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {};
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:nameAbellaType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_name = null;
		try {
			c_name = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:nameAbellaType", "name", 1, 0, e);
		}
		return new PnameAbellaType(c_name);
	}
	/**
	 * A single shared factory that lets the production be applied as a first-class function value.
	 */
	public static final NodeFactory<NAbellaType> factory = new Factory();
	public static final class Factory extends NodeFactory<NAbellaType> {
		public Factory() { super(); }
		/**
		 * Builds the node from the first anchor symbol alone; the origin context and annotations
		 * are not used.
		 */
		public final NAbellaType invoke(final OriginContext originCtx, final Object[] anchorSymbols, final Object[] anchorAnnotations) {
			return new PnameAbellaType(anchorSymbols[0]);
		}
		public final AppTypeRep getType() {
			// A curried type: a one-argument function from String to AbellaType, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:nameAbellaType"; }
	}
}
