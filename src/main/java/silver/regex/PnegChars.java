/*
 * Represents a negated regex node with one Regex child, r, and defines how it pretty-prints
 * through the basePP attribute. Attribute equations live in static tables shared by every instance
 * and indexed by Init's attribute numbers, so initProductionAttributeDefinitions must run before
 * basePP is demanded. basePP asks the decorated child for classPP. A just result prints as [^ ...
 * ] around that document, and nothing prints as (^ ... ) around the child's own basePP. Nodes come
 * from the constructors, Factory, duplicate, updateOriginInfo, or Prodleton's reify and
 * constructDirect.
 */
package silver.regex;

import common.NodeFactory;

@SuppressWarnings({"unchecked", "unused"})
public final class PnegChars extends NRegex {

// Index of child r in every per-child table and in the getChild, getChildLazy and childDecorated
// calls.
public final static int i_r = 0;

	// Sizes every per-local table below, so the key-based local accessors accept keys from 0 up to
	// this count minus one.
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_negChars;
	public static final String[] occurs_local = new String[num_local_attrs];
	// One slot per synthesized attribute of Regex, shared by all negChars nodes. Only the basePP
	// slot is set in this class, by initProductionAttributeDefinitions.
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
	public static final String[] childNames = {"r"};
	public static final String[] childTypes = {"silver:regex:Regex"};
	// The outer index is the child number and the inner index is the inherited attribute; the
	// static block allocates the single row for r.
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Holds either a thunk or the already demanded child; getChild_r replaces the thunk with its
	// value on first access.
	private Object child_r;

	static {
		// Gives child r one slot per inherited attribute of Regex, so its equations can be stored
		// by attribute index.
		childInheritedAttributes[i_r] = new common.Lazy[NRegex.num_inh_attrs];
	}

// The other constructors funnel here. The child is stored as given and not demanded, so
// construction does not evaluate r.
public PnegChars(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_r) {
	super(origin, isUniqueInvocation);
	
	
	
	this.child_r = c_r;
}
// The shorter constructors fill in a non-unique invocation and a null origin as defaults.
public PnegChars(final silver.core.NOriginInfo origin, Object c_r) {
	this(origin, false, c_r);
}

public PnegChars(final boolean isUniqueInvocation, Object c_r) {
	this(null, isUniqueInvocation, c_r);
}
public PnegChars(Object c_r) {
	this(null, c_r);
}

public final silver.regex.NRegex getChild_r() {
    // Demands the child once and caches the result in child_r, so later calls return the same
    // object without evaluating the thunk again.
    Object tmp = common.Util.demand(child_r);
    child_r = tmp;
    return (silver.regex.NRegex)(tmp);
}



public boolean isChildDecorable(int index) {
	switch (index) {
		
		case 0: return true;
		default: return false;
	}
}

public Object getChild(int index) {
	switch (index) {
		
		case 0: return getChild_r();
		default: return null;
	}
}

public Object getChildLazy(int index) {
	switch (index) {
		
		// Returns the stored value without demanding it, so the result may still be a thunk.
		case 0: return child_r;
		default: return null;
	}
}

public common.Lazy getChildDecSite(int index) {
	switch (index) {
		
		// No child has a decoration site, so every index yields null.
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public common.Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}

// Rebuilds the node from the undecorated form of child 0 supplied by the context, keeping this
// node's origin.
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PnegChars(origin, context.childUndecoratedLazy(0));
}

public boolean hasForward() {
	return false;
}
// Unreachable while hasForward returns false; reaching it raises an internal error instead of
// producing a node.
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:regex:negChars erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}

public common.Lazy getLocal(int key) {
	return localAttributes[key];
}

public common.Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:regex:negChars";
}

// Records this node as the origin, plus the redex when one is given. It then rebuilds the node
// around a deep duplicate of r made with no redex, so the child chain gets its own origin info.
public silver.regex.NRegex duplicate(common.Node redex, common.ConsCell notes) {
	silver.core.NOriginInfo oi;
	if (redex != null)
	  oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	else
	  oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	return new PnegChars(oi,isUnique,((silver.regex.NRegex)(this.getChild_r().duplicate(null,notes))));
}

public silver.regex.NRegex updateOriginInfo(final silver.core.NOriginInfo oi) {
	// Unlike duplicate, reuses child_r as is, without demanding or duplicating it, and changes
	// only the origin information.
	return new PnegChars(oi,isUnique,child_r);
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:regex:Regex");
}



// Fills the basePP slot of the shared synthesized table; until this runs, getSynthesized returns
// null for basePP on every negChars node.
static void initProductionAttributeDefinitions() {
	// --- silver:regex:basePP ---
	synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
				public final silver.langutil.pp.NDocument eval() {
					// classPP of the child decides the rendering: a just value means the child can
					// be printed as a class body.
					common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
						public final silver.core.NMaybe eval() {
							return (silver.core.NMaybe)(context.childDecorated(0).synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex));
						}
					});
					return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
						public final silver.langutil.pp.NDocument eval() {
							common.Thunk<silver.langutil.pp.NDocument> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
								public final silver.langutil.pp.NDocument eval() {
									// Error for a Maybe that is neither just nor nothing. It is
									// the else branch of the match and runs only when forced.
									return ((silver.langutil.pp.NDocument)(common.Util.<silver.langutil.pp.NDocument>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null), new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:54:4\n")))));
								}
							});
							return new common.PatternLazy<silver.core.NMaybe, silver.langutil.pp.NDocument>() {
								public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
									silver.core.NMaybe scrutineeNode = scrutineeIter;
									if(scrutineeNode instanceof silver.core.Pjust) {
										final common.Thunk<silver.langutil.pp.NDocument> pv = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
											public final silver.langutil.pp.NDocument eval() {
												// Takes the document carried by the just. It is read
												// lazily through ppChild, so it is evaluated only
												// when pp is applied.
												return ((silver.langutil.pp.NDocument)(common.Util.<silver.langutil.pp.NDocument>uncheckedCast(((silver.core.Pjust)(scrutineeNode)).getChild__G_0())));
											}
										});
										return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
											public final silver.langutil.pp.NDocument eval() {
												new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
													public final silver.langutil.pp.NDocument eval() {
														return ((silver.langutil.pp.NDocument)(matchFail.eval()));
													}
												});
												return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
													public final silver.langutil.pp.NDocument eval() {
														common.Thunk<silver.langutil.pp.NDocument> ppChild = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
															public final silver.langutil.pp.NDocument eval() {
																return ((silver.langutil.pp.NDocument)(pv.eval()));
															}
														});
														// Builds the text [^, then the child's class body
														// passed through the Document Show instance's pp,
														// then ]. For example, a child whose classPP is just
														// the text a-z prints as [^a-z].
														return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[^")), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
															
															public final Object eval() {
																return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null), new Object[]{ppChild}, null);
															}
														}))), new silver.langutil.pp.Ptext(false, new common.StringCatter("]")));
													}
												})).eval();
											}
										})).eval();
									}
									if(scrutineeNode instanceof silver.core.Pnothing) {
										// For a child with no class form, the negation is printed
										// as (^ followed by the child's basePP and a closing ).
										// For example, a child printing as ab gives (^ab).
										return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(^")), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
											
											public final Object eval() {
												return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), (silver.core.NOriginInfo)null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null);
											}
										}))), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
									}
									 else {
										return ((silver.langutil.pp.NDocument)(matchFail.eval()));
									}
								}
							}.eval(context, ((silver.core.NMaybe)(matchExpr.eval())));
						}
					})).eval();
				}
			})).eval();
		}
		
		// Reports the source span tied to this equation as a file name, start and end line and
		// column, and character offsets.
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/regex/AbstractSyntax.sv"), ((java.lang.Integer)(54)), ((java.lang.Integer)(4)), ((java.lang.Integer)(57)), ((java.lang.Integer)(7)), ((java.lang.Integer)(1277)), ((java.lang.Integer)(1416)));
		}
	};
}

public static final class Prodleton extends common.RTTIManager.Prodleton<PnegChars> {
	public final PnegChars reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames,final silver.core.NAST[] annotationASTs) {
		// Name and AST arrays must pair up one to one; this is checked only when assertions are
		// enabled.
		assert annotationNames.length == annotationASTs.length;
	
	
		final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
		// Unification fails when the caller expects a type other than Regex, and the error names
		// both types.
		if(!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:regex:negChars" + " AST.");
			
		// Exactly one child AST is accepted. Annotations must be absent, because the expected name
		// list is empty.
		if(childASTs.length != 1)
			throw new common.exceptions.SilverError("Production " + "silver:regex:negChars" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
				
		final String[] expectedAnnotationNames = new String[]{};
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production " + "silver:regex:negChars" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				
		Object c_r = null;
		
		try {
			// Reifies r as a Regex using the same rules. A failure is rethrown with the production
			// name, child name r, child count and index 0, so the trace shows where reification
			// broke.
			c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			// Return a reification trace stack element.
			throw new common.exceptions.ChildReifyTraceException("silver:regex:negChars", "r", 1, 0, e);
		}
	
		// The new node's origin points back at the AST it came from and carries the reification
		// rules.
		return new PnegChars(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
	}

	public final PnegChars constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		// Only children[0] is used; annos is ignored, and the node gets a null origin through the
		// one-argument constructor.
		Object c_r = children[counter]; counter++;counter = 0;
		
		
		return new PnegChars( c_r);
	}

	public final String getName() {
		return "silver:regex:negChars";
	}

	public final common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
		return NRegex.nonterminalton;
	}

	public final String getTypeUnparse() {
		return "top::Regex ::= r::Regex ";
	}

	public final int getChildCount() {
		return 1;
	}

	public final int getAnnoCount() {
		return 0;
	}

	public final String[] getOccursInh() {
		return PnegChars.occurs_inh;
	}
	public final String[] getChildNames() {
		return PnegChars.childNames;
	}

	public final String[] getChildTypes() {
		return PnegChars.childTypes;
	}

	public final common.Lazy[][] getChildInheritedAttributes() {
		return PnegChars.childInheritedAttributes;
	}

}
public common.RTTIManager.Prodleton<PnegChars> getProdleton() { return prodleton; }
// One Prodleton instance is shared by every node and returned by getProdleton.
public static final common.RTTIManager.Prodleton<PnegChars> prodleton = new Prodleton();
public final static class Factory extends common.NodeFactory<silver.regex.NRegex> {
	public final silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Wraps the raw child in a node whose origin comes from the calling context's construction
		// origin.
		return new PnegChars(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
	}
	public final String toString() {
		return "silver:regex:negChars";
	}
}
public static final NodeFactory<silver.regex.NRegex> factory = new Factory();

}
