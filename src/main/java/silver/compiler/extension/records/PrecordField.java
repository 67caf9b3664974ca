/*
 * Defines the tree node for one record field written as a lowercase name, a "::" token and a type
 * expression, together with the equations that turn that field into Silver declarations. The three
 * children are held as possibly-unevaluated objects; the typed getters force them and cache the
 * result. initProductionAttributeDefinitions fills static Lazy tables, and decorated nodes read
 * them by index through getSynthesized and getLocal. Those equations chain several locals
 * (qualified name, type-variable and type-argument lists, declare and occur declarations) into the
 * synthesized AG declaration and an unparse string. The nested Prodleton rebuilds the node from a
 * reflected AST, and the Factory builds it from positional arrays.
 */
package silver.compiler.extension.records;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PannotateDcl;
import silver.compiler.definition.core.PannotationDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAnnotation_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.PtypeVariableTypeExpr;
import silver.core.Alocation;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pcontains;
import silver.core.Pnew;

public final class PrecordField extends NRecordField {

/**
 * Child index constants; they match the cases in getChild and getChildLazy and the slots of
 * childTypes and childInheritedAttributes.
 */
public static final int i_name = 0;
public static final int i__G_1 = 1;
public static final int i_typeExpr = 2;

/**
 * Only the type expression slot names a nonterminal type; the two token children have null
 * entries.
 */
public static final String[] childTypes = {
	null,
	null,
	"silver:compiler:definition:type:syntax:TypeExpr",
};


/**
 * The local attribute count comes from Init and sizes occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars, so all four share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordField;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the nonterminal's inherited attribute count and read by index through
 * getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NRecordField.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NRecordField.num_syn_attrs];
/**
 * One row per child, but only row 2 (typeExpr) gets an array in the static block below, so
 * getChildInheritedAttributes returns null for the name and "::" children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    static {
    
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
	
    }
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One -1 entry per child, in the same order as the child index constants.
	 */
	public static final int[] childInhContextTypeVars = {
	-1,
	-1,
	-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Each child may be a thunk or a value; it is forced only when its getter is first called. The
 * location annotation is handed to the superclass.
 */
public PrecordField(final NOriginInfo origin, final Object c_name, final Object c_colonColon, final Object c_typeExpr, final Object a_silver_core_location) {
	super(a_silver_core_location);
	this.child_name = c_name;
	this.child_colonColon = c_colonColon;
	this.child_typeExpr = c_typeExpr;
	
}
/**
 * Same as the other constructor with a null origin.
 */
public PrecordField(final Object c_name, final Object c_colonColon, final Object c_typeExpr, final Object a_silver_core_location) {
	this(null, c_name, c_colonColon, c_typeExpr, a_silver_core_location);
}

private Object child_name;
/**
 * Forces the stored child and writes the result back into the field, so later calls skip
 * evaluation and getChildLazy then returns the forced token instead of the thunk.
 */
public final TIdLower_t getChild_name() {
	final Object undecorated_child = Util.demand(child_name);
	child_name = undecorated_child;
	return (TIdLower_t) undecorated_child;
}

private Object child_colonColon;
public final TColonColon_t getChild__G_1() {
	final Object undecorated_child = Util.demand(child_colonColon);
	child_colonColon = undecorated_child;
	return (TColonColon_t) undecorated_child;
}

private Object child_typeExpr;
/**
 * Same force-and-cache pattern as the name getter; the cast fails if the forced value is not a
 * TypeExpr.
 */
public final NTypeExpr getChild_typeExpr() {
	final Object undecorated_child = Util.demand(child_typeExpr);
	child_typeExpr = undecorated_child;
	return (NTypeExpr) undecorated_child;
}


/**
 * Indexes outside 0 to 2 yield null rather than an exception.
 */
public Object getChild(final int i) {
	switch(i) {
	case 0: return this.getChild_name();
	case 1: return this.getChild__G_1();
	case 2: return this.getChild_typeExpr();
	default: return null;
	}
}

/**
 * Returns whatever the field currently holds: the original thunk before the matching getter has
 * run, and the forced value after.
 */
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return this.child_name;
	case 1: return this.child_colonColon;
	case 2: return this.child_typeExpr;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 3;
}

public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

// Forwarding
public boolean hasForward() {
	// The production does not forward, so evalForward below is never reached in normal use and
	// throws if it is called.
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:records:recordField erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int i) {
	return forwardInheritedAttributes[i];
}

public Lazy getLocal(final int i) {
	return localAttributes[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

public String getName() {
	return "silver:compiler:extension:records:recordField";
}

/**
 * Forces every child and checks that its runtime type unifies with the declared one. Any
 * SilverException raised along the way is rethrown inside a TraceException that names the child.
 */
public final TypeRep getType() {
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), Reflection.getType(this.getChild_name()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch(final SilverException e) {
		throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:records:recordField'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), Reflection.getType(this.getChild__G_1()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch(final SilverException e) {
		throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:records:recordField'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(this.getChild_typeExpr()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch(final SilverException e) {
		throw new TraceException("While constructing type of child 'typeExpr' of production 'silver:compiler:extension:records:recordField'", e);
	}
	
	return new BaseTypeRep("silver:compiler:extension:records:RecordField");
}


/**
 * Each table slot stays null until this method runs, so it has to run before any decorated node of
 * this production asks for these attributes.
 */
static void initProductionAttributeDefinitions() {
	// Concatenates the name's lexeme, "::" and the type child's own unparse. For example, name foo
	// with a type that unparses as Integer gives "foo::Integer".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(((TIdLower_t)context.childAsIs(0)).lexeme, new StringCatter(new StringCatter("::"), (StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)));
			}
		};
	
	// Builds a qualified name from the name token alone. childAsIsLazy keeps the token unevaluated
	// until the name is actually inspected.
	localAttributes[Init.silver_compiler_extension_records_Records_sv_md_246_2_qname__ON__silver_compiler_extension_records_recordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PnameIdLower(context.childAsIsLazy(0));
					}
				}));
			}
		};
	
	// Builds a type variable named "a" and gives it the location annotation of the value Pnew
	// returns for this node.
	localAttributes[Init.silver_compiler_extension_records_Records_sv_md_249_2_typeVarExpr__ON__silver_compiler_extension_records_recordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PtypeVariableTypeExpr(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdLower_t(new StringCatter("a"), ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location());
					}
				}));
			}
		};
	
	// Builds the type list "<a>". Its middle element undecorates the typeVarExpr local, so this
	// list and the declare local use the same variable. The bracket tokens get bogus locations.
	localAttributes[Init.silver_compiler_extension_records_Records_sv_md_252_2_typeVarArgs__ON__silver_compiler_extension_records_recordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbotlSome(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PbTypeList(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TLT_t(new StringCatter("<"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PtypeListSingle(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_249_2_typeVarExpr__ON__silver_compiler_extension_records_recordField)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TGT_t(new StringCatter(">"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
							}
						}));
					}
				}));
			}
		};
	
	// Builds "<T>", where T is the field's own type expression child, undecorated. The occur local
	// uses it to instantiate the annotation at the field's type.
	localAttributes[Init.silver_compiler_extension_records_Records_sv_md_258_2_typeArgs__ON__silver_compiler_extension_records_recordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbotlSome(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PbTypeList(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TLT_t(new StringCatter("<"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PtypeListSingle(Thunk.transformUndecorate(context.childDecoratedLazy(2)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TGT_t(new StringCatter(">"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
							}
						}));
					}
				}));
			}
		};
	
	// Assembles "annotation name<a> :: a;" from the qname, typeVarArgs and typeVarExpr locals.
	// This declares a polymorphic annotation named after the field.
	localAttributes[Init.silver_compiler_extension_records_Records_sv_md_264_2_declare__ON__silver_compiler_extension_records_recordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PannotationDcl(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TAnnotation_kwd(new StringCatter("annotation"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_246_2_qname__ON__silver_compiler_extension_records_recordField)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_252_2_typeVarArgs__ON__silver_compiler_extension_records_recordField)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColonColon_t(new StringCatter("::"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_249_2_typeVarExpr__ON__silver_compiler_extension_records_recordField)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}));
			}
		};
	
	// Assembles "annotation name<T> occurs on Q;". T comes from typeArgs, Q is the inherited
	// recordFieldAGDclQName, and the type argument list after Q is empty (PbotlNone), located at
	// the node's location obtained through Pnew.
	localAttributes[Init.silver_compiler_extension_records_Records_sv_md_267_2_occur__ON__silver_compiler_extension_records_recordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PannotateDcl(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TAnnotation_kwd(new StringCatter("annotation"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_246_2_qname__ON__silver_compiler_extension_records_recordField)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_258_2_typeArgs__ON__silver_compiler_extension_records_recordField)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TOccurs_kwd(new StringCatter("occurs"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TOn_kwd(new StringCatter("on"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}), context.contextInheritedLazy(Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordField), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
					}
				}));
			}
		};
	
	// Uses string equality to test whether the field's lexeme appears in the inherited
	// withoutDeclaringInh list. If it does, only the occur declaration is produced. Otherwise
	// declare and occur are appended in that order. For example, field x with withoutDeclaringInh
	// ["x"] gives just "annotation x<T> occurs on Q;".
	synthesizedAttributes[Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordField] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcontains.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Eq_String(), ((TIdLower_t)context.childAsIs(0)).lexeme, context.contextInheritedLazy(Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordField)).booleanValue() ? (NAGDcl)context.localDecorated(Init.silver_compiler_extension_records_Records_sv_md_267_2_occur__ON__silver_compiler_extension_records_recordField).undecorate() : new PappendAGDcl(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_264_2_declare__ON__silver_compiler_extension_records_recordField)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_267_2_occur__ON__silver_compiler_extension_records_recordField)));
			}
		};
	
}

/**
 * Runtime type information for this production, used by reflection to rebuild nodes from ASTs.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PrecordField> {

	/**
	 * Checks the requested type, the child count and the annotation names before reifying
	 * anything. It then reifies the children in order 0 to 2 and the location last, so the first
	 * failure stops the process and is reported with the child's name and index.
	 */
	public PrecordField reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The name and value arrays are paired by position, so their lengths must agree.
		assert(	annotationNames	.length == annotationASTs.length	);
		
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:records:RecordField");
		// Unification can bind type variables in resultType; a mismatch such as asking for a
		// TypeExpr is reported with both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:extension:records:recordField AST.");
		}
		// Location is the only annotation, so its AST sits at position 0.
		final int ia_silver_core_location = 0;
		
		// The count has to be exactly 3; fewer or more ASTs are rejected before any child is
		// reified.
		if (childASTs.length != 3) {
		throw new SilverError("Production silver:compiler:extension:records:recordField expected 3 child(ren), but got " + childASTs.length + ".");
		}
		
		final String[] expectedAnnotationNames = new String[] {
			"silver:core:location"
		};
		// Arrays.equals needs the exact list in the same order, so an empty array, a missing
		// location or any extra annotation all fail here.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:records:recordField expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		
		final Object c_name;
		try {
			// Each child is reified against the type its getter casts to, so a node built here
			// passes the checks in getType.
			c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:records:recordField", "name", 3, 0, e);
		}
		final Object c_colonColon;
		try {
			c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:records:recordField", "_G_1", 3, 1, e);
		}
		final Object c_typeExpr;
		try {
			c_typeExpr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:records:recordField", "typeExpr", 3, 2, e);
		}
		
		final Object a_silver_core_location;
		try {
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:records:recordField", "silver:core:location", e);
		}
		
		// Uses the constructor without an origin.
		return new PrecordField(c_name, c_colonColon, c_typeExpr, a_silver_core_location)
		;
	}

	/**
	 * Builds the node with no type or count checks. Callers must pass at least three children and
	 * one annotation, in the index order given by the constants above.
	 */
	public PrecordField constructDirect(final Object[] children, final Object[] annos) {
		return new PrecordField(children[0], children[1], children[2], annos[0]);
	}

	public String getName() {
		return "silver:compiler:extension:records:recordField";
	}

	public RTTIManager.Nonterminalton<NRecordField> getNonterminalton() {
		return NRecordField.nonterminalton;
	}

	public String getTypeUnparse() {
		// Human-readable signature: the result nonterminal followed by the three children and
		// their types.
		return "this::RecordField ::= name::IdLower_t '::' typeExpr::TypeExpr ";
	}

	/**
	 * These counts agree with childTypes, getNumberOfChildren and the single location annotation.
	 */
	public int getChildCount() { return 3; }

	public int getAnnoCount() { return 1; }

	public String[] getOccursInh() { return occurs_inh; }

	public String[] getChildTypes() { return childTypes; }

	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Gives each instance access to the shared static Prodleton.
 */
public RTTIManager.Prodleton<PrecordField> getProdleton() { return prodleton; }

public static final RTTIManager.Prodleton<PrecordField> prodleton = new Prodleton();

/**
 * Builds nodes from positional child and annotation arrays, with the same layout as
 * constructDirect.
 */
public static final class Factory extends NodeFactory<NRecordField> {

	public final NRecordField invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_values) {
		// The origin context argument is not forwarded, so the two-argument-free constructor
		// leaves the origin null.
		return new PrecordField(children[0], children[1], children[2], anno_values[0]);
	}

	/**
	 * Curried function type: three child parameters plus the named location annotation, applied in
	 * order, giving RecordField. The nesting matches the parameter order name, "::", typeExpr,
	 * location.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
			"location"
		}), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:records:RecordField"));
	}

	public final String toString() {
		return "silver:compiler:extension:records:recordField";
	}
}
/**
 * Shared factory instance; it holds no state, so one instance serves every caller.
 */
public static final NodeFactory<NRecordField> factory = new Factory();

}
