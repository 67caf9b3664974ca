/*
 * Builds clause text for one group of attribute entries. Each list entry is a nested pair of tag,
 * attribute name, attribute type, nonterminal name and production name, and the result pairs a
 * clause string with a list of attribute-value variable names. invoke decorates a fresh node of
 * this class, which makes its locals, including the one named subcall, reachable through the
 * decorated context. It then pattern-matches the list and the nested pairs of its head. A
 * non-empty list puts the head's three conjoined clauses before subcall's clause string and its
 * variable name before subcall's list; an empty list gives an empty string and an empty list.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.PaccessRelationName;
import silver.compiler.extension.abella_compilation.abella.PequationName;
import silver.compiler.extension.abella_compilation.abella.PlocalAccessRelationName;
import silver.compiler.extension.abella_compilation.abella.PlocalEquationName;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType;
import silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Ppair;

/**
 * Function node with exactly one child, the group list. The static arrays below are shared by
 * every instance and sized from counts in Init; this class only allocates them and reads from
 * them.
 */
public final class PgenerateWpdNodeRelationsComponentGroupBody extends FunctionNode {
  /**
   * Position of the group child; invoke reads the child through this constant, while getChild and
   * getChildLazy switch on the literal 0.
   */
  public static final int i_group = 0;
  /**
   * Number of local attributes, taken from Init; it sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars together, so all four always have the
   * same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroupBody;
  /**
   * Local attribute names indexed by local key, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Exactly one row, matching the single child; indexed by child position in
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Definition thunks for each local, indexed by local key and returned by getLocal; the subcall
   * local is read through context.localDecorated with its key from Init.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local arrays of inherited attributes, returned by getLocalInheritedAttributes for a local
   * key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, so its length matches getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the group argument, first as passed in (possibly a thunk) and, once getChild_group has
 * run, as the forced list.
 */
private Object child_group;
public PgenerateWpdNodeRelationsComponentGroupBody(final Object c_group) {
    super();
    this.child_group = c_group;
  }
  /**
   * Forces the child and writes the result back into child_group, so later calls skip
   * re-evaluation and getChildLazy then returns the list itself.
   */
  public final ConsCell getChild_group() {
    ConsCell result = (ConsCell) Util.demand(child_group);
    child_group = result;
    return result;
  }
  /**
   * Only index 0 exists; any other index gives null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_group();
      default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, which stays a thunk until getChild_group has run
   * once.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
	  case 0: return child_group;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * These three accessors index the shared static arrays directly, so a key outside the array
   * bounds throws ArrayIndexOutOfBoundsException instead of returning null.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Fully qualified function name; the same string appears in the TraceException message and in
   * Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponentGroupBody";
  }
  /**
   * Each wrapping Thunk is forced at once with eval, so the list match and the head's nested
   * matches all run during this call. The two components of the returned Ppair are built as thunks
   * and are only computed when read.
   */
  public static final NPair invoke(final OriginContext originCtx, final Object c_group) {
    try {
	// Decorating a new instance gives the context through which the group child and the subcall
	// local are read; originCtx is passed unchanged to every callee.
	final DecoratedNode context = (new PgenerateWpdNodeRelationsComponentGroupBody(c_group)).decorate(originCtx);
	return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
    // Reads the child as stored, undecorated, because the list is matched by calling nil, head and
    // tail directly.
    final Thunk<ConsCell> groupExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval(){
      return (ConsCell)context.childAsIs(i_group);
    }});
    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
    // Outermost failure case, raising an error that names the source position of the list match.
    // Every failure thunk further in ends by evaluating this one.
    final Thunk<NPair> failOuter = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
      return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:354:5\n"))));
    }});
    // Non-empty lists go through the head destructuring below; an empty list falls through to the
    // base case after it.
    return new common.PatternLazy<ConsCell, NPair>() { public final NPair eval(DecoratedNode context, ConsCell scrutineeIter) {
    ConsCell scrutinee = scrutineeIter;
    
    if (!((boolean)scrutinee.nil())) {
    // The head is decorated before the nested match so its children can be read with childAsIs and
    // its forwards can be followed.
    final Thunk<NPair> headPair = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){
      return (NPair)scrutinee.head();
    }});
    final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval(){
      return scrutinee.tail();
    }});
    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
    // Failure chain: fail1 to fail9 each only evaluate the previous one, so a failed match at any
    // depth ends in failOuter's error.
    final Thunk<NPair> fail1 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
      return (NPair)failOuter.eval();
    }});
    // First level: the head must be pair(tag, rest1).
    return new common.PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    // The loop retries the match on forwarded nodes. If the undecorated node is not a Ppair, the
    // check after the case either moves to its forward and loops, or evaluates a failure thunk
    // when there is no forward.
    while(true) {
      DecoratedNode scrutinee = scrutineeIter;
      Node scrutineeNode = scrutinee.undecorate();
      if(scrutineeNode instanceof Ppair) {
        // tag picks ordinary or local naming for both relation names below; only the strings attr
        // and local are accepted.
        final Thunk<StringCatter> tag = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
          return (StringCatter)scrutinee.childAsIs(0);
        }});
        final Thunk<NPair> rest1 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){
          return (NPair)scrutinee.childAsIs(1);
        }});
        return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
        final Thunk<NPair> fail2 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
          return (NPair)fail1.eval();
        }});
        return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
        final Thunk<NPair> fail3 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
          return (NPair)fail2.eval();
        }});
        // Second level: rest1 must be pair(attr, rest2), giving the attribute name.
        return new common.PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
        while(true) {
          DecoratedNode scrutinee = scrutineeIter;
          Node scrutineeNode = scrutinee.undecorate();
          if(scrutineeNode instanceof Ppair) {
            final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
              return (StringCatter)scrutinee.childAsIs(0);
            }});
            final Thunk<NPair> rest2 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){
              return (NPair)scrutinee.childAsIs(1);
            }});
            return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
            final Thunk<NPair> fail4 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
              return (NPair)fail3.eval();
            }});
            return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
            final Thunk<NPair> fail5 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
              return (NPair)fail4.eval();
            }});
            // Third level: rest2 must be pair(attrTyRaw, rest3), giving the attribute's
            // AbellaType.
            return new common.PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
            while(true) {
              DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode = scrutinee.undecorate();
              if(scrutineeNode instanceof Ppair) {
                final Thunk<NAbellaType> attrTyRaw = new Thunk(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval(){
                  return (NAbellaType)scrutinee.childAsIs(0);
                }});
                final Thunk<NPair> rest3 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){
                  return (NPair)scrutinee.childAsIs(1);
                }});
                return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                final Thunk<NPair> fail6 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                  return (NPair)fail5.eval();
                }});
                return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                final Thunk<NPair> fail7 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                  return (NPair)fail6.eval();
                }});
                // Innermost level: rest3 must be pair(ntRaw, prodRaw), the nonterminal name and
                // the production name; prod is read only by the local-tag naming calls.
                return new common.PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                while(true) {
                  DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.undecorate();
                  if(scrutineeNode instanceof Ppair) {
                    final Thunk<StringCatter> ntRaw = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)scrutinee.childAsIs(0);
                    }});
                    final Thunk<StringCatter> prodRaw = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)scrutinee.childAsIs(1);
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<NPair> fail8 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                      return (NPair)fail7.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<NPair> fail9 = new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                      return (NPair)fail8.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                      return (NPair)fail9.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    // The bindings from here on rebind the matched pieces through further thunks;
                    // each is forced only when one of the output strings needs it.
                    final Thunk<StringCatter> prod = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)prodRaw.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<StringCatter> nt = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)ntRaw.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<NAbellaType> attrTy = new Thunk(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval(){
                      return (NAbellaType)attrTyRaw.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)attr.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<StringCatter> tagCopy = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)tag.eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    // Attribute-value variable: the letter A put before the attribute name, so
                    // attribute x gives Ax. It appears twice in the clause text and heads the
                    // returned list.
                    final Thunk<StringCatter> aName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter("A")), attrName}, null);
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    // Nonterminal type from the nonterminal name, shared by the equation name, the
                    // access name and the tree-constructor name.
                    final Thunk<NAbellaType> ntTy = new Thunk(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval(){
                      return PnameToNonterminalType.invoke(originCtx, nt);
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    // Equation relation name, chosen by the tag match below.
                    final Thunk<StringCatter> equation = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                      final Thunk<StringCatter> tagExpr = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                        return (StringCatter)tagCopy.eval();
                      }});
                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                      final Thunk<StringCatter> failTag = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                        return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                        new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                          return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:360:11\n"))));
                        }});
                        // Raised when the tag is neither attr nor local.
                        return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Tag must be one of these"))));
                      }}).eval();
                      }});
                      return new common.PatternLazy<StringCatter, StringCatter>() { public final StringCatter eval(DecoratedNode context, StringCatter scrutineeIter) {
                      StringCatter scrutinee = scrutineeIter;
                      
                      // attr: name built from the attribute name and the nonterminal type.
                      if(scrutinee.equals("attr")) {return PequationName.invoke(originCtx, attrName, ntTy);}
                      // local: name built from the attribute name and the production name instead
                      // of the type.
                      if(scrutinee.equals("local")) {return PlocalEquationName.invoke(originCtx, attrName, prod);}
                      // Any other tag evaluates failTag and raises the tag error.
                      return (StringCatter)failTag.eval();
                      }}.eval(context, (StringCatter)tagExpr.eval());
                      }}).eval();
                      }}).eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    // Access relation name, chosen by tag the same way as equation; both forms
                    // take the nonterminal type, and the local form also takes the production
                    // name.
                    final Thunk<StringCatter> access = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                      final Thunk<StringCatter> accessTagExpr = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                        return (StringCatter)tagCopy.eval();
                      }});
                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                      final Thunk<StringCatter> failAccessTag = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                        return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                        new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){ 
                          return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:366:11\n"))));
                        }});
                        return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Tag must be one of these"))));
                      }}).eval();
                      }});
                      return new common.PatternLazy<StringCatter, StringCatter>() { public final StringCatter eval(DecoratedNode context, StringCatter scrutineeIter) {
                      StringCatter scrutinee = scrutineeIter;
                      
                      // attr: name built from the nonterminal type and the attribute name.
                      if(scrutinee.equals("attr")) {return PaccessRelationName.invoke(originCtx, ntTy, attrName);}
                      // local: same arguments plus the production name.
                      if(scrutinee.equals("local")) {return PlocalAccessRelationName.invoke(originCtx, ntTy, attrName, prod);}
                      return (StringCatter)failAccessTag.eval();
                      }}.eval(context, (StringCatter)accessTagExpr.eval());
                      }}).eval();
                      }}).eval();
                    }});
                    return (NPair)new Thunk(new Thunk.Evaluable<NPair>() { public final NPair eval(){ 
                    final Thunk<StringCatter> isRel = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval(){
                      // Decorates the attribute type and reads its isRelation synthesized string,
                      // which goes inside the $is_attrVal parentheses.
                      return (StringCatter)((NAbellaType)attrTy.eval()).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                    }});
                    // First: this entry's clauses, joined to the subcall's clauses when those are non-empty.
                    // Second: this entry's attribute variable in front of the subcall's variables.
                    return new Ppair(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      // Built by right-nested String appends in three lines joined by /\ and a
                      // newline: equation Tree Tree (constructor Node CL), then access Tree Node
                      // aName, then $is_attrVal (isRel) aName. The first line is indented nine
                      // spaces, the others twelve. Take equation E, constructor C, access R, isRel
                      // S and aName Ax. If subcall's text is empty, the string ends with (S) Ax
                      // and has no trailing /\.
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter("         ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {equation, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter(" Tree Tree (")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                        return PnodeTreeConstructorName.invoke(originCtx, ntTy);
                      }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter(" Node CL) /\\\n")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter("            ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {access, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter(" Tree Node ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {aName, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter(" /\\\n")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter("            $is_attrVal (")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {isRel, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter(") ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      return new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {aName, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      // Joining rule: when subcall's first component equals the empty string
                      // nothing more is appended; otherwise /\ and a newline come before it, so
                      // the text never ends in a dangling conjunction. That component is read
                      // twice, once for the test and once for the join.
                      return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke((originCtx), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                        return context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_351_2_subcall__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroupBody).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                      }}), (new StringCatter(""))}, null)).booleanValue()
                        ? (new StringCatter(""))
                        : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke((originCtx), new Object[] {(new StringCatter(" /\\\n")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                        return context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_351_2_subcall__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroupBody).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                      }})}, null);
                    }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                      // Second component: aName put before subcall's second component, so Ax in
                      // front of [Ay] gives [Ax, Ay].
                      return Pcons.invoke(originCtx, aName, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){
                        return context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_351_2_subcall__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroupBody).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                      }}));
                    }}));
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    }}).eval();
                    } /* end of case */
                    // Innermost pair match failed: without a forward the match gives up through
                    // fail7; otherwise the forward becomes the new scrutinee and the loop tries
                    // again.
                    if (!scrutineeIter.undecorate().hasForward()) { 
                    return (NPair)fail7.eval();
                    }
                    // Replacing the scrutinee with its forward lets a node that forwards to a pair
                    // still match.
                    scrutineeIter = scrutineeIter.forward();
                  }

                }
                }.eval(context, ((NPair)rest3.eval()).decorate(context, (Lazy[])null));
                }}).eval();
                }}).eval();
                }
                // Third-level pair match failed: gives up through fail5 when no forward exists,
                // else retries on the forward.
                if (!scrutineeIter.undecorate().hasForward()) { 
                return (NPair)fail5.eval();
                }
                scrutineeIter = scrutineeIter.forward();
              }

            }
            }.eval(context, ((NPair)rest2.eval()).decorate(context, (Lazy[])null));
            }}).eval();
            }}).eval();
          }
          // Second-level pair match failed: gives up through fail3 when no forward exists, else
          // retries on the forward.
          if (!scrutineeIter.undecorate().hasForward()) { 
          return (NPair)fail3.eval();
          }
          scrutineeIter = scrutineeIter.forward();
        }

      }
      }.eval(context, ((NPair)rest1.eval()).decorate(context, (Lazy[])null));
      }}).eval();
      }}).eval();
    }
    // Head pair match failed: gives up through fail1 when no forward exists, else retries on the
    // forward.
    if (!scrutineeIter.undecorate().hasForward()) { 
    return (NPair)fail1.eval();
    }
    scrutineeIter = scrutineeIter.forward();
  }

}
}.eval(context, ((NPair)headPair.eval()).decorate(context, (Lazy[])null));
    }}).eval();
    }
    // Empty group: an empty clause string paired with the empty list.
    if(scrutinee.nil()) {return (NPair)new Ppair((new StringCatter("")), ConsCell.nil);}
    return (NPair)failOuter.eval();
    }}.eval(context, (ConsCell)groupExpr.eval());
    }}).eval();
    }}).eval();
    } catch (Throwable t) {
      // Any Throwable raised here, including the pattern-match and tag errors above, is wrapped
      // together with this function's name so the trace shows which function was being evaluated.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponentGroupBody", t);
    }
  }

  /**
   * Shared factory that lets generic callers apply this function to an argument array.
   */
  public static final NodeFactory<NPair> factory = new Factory();
  public static final class Factory extends NodeFactory<NPair> {
    public Factory(){}
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the group list, passed on unforced; invoke forces it through the decorated
      // context.
      return PgenerateWpdNodeRelationsComponentGroupBody.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // One-argument function type from a list of Pair<String, Pair<String, Pair<AbellaType,
      // Pair<String, String>>>> to Pair<String, [String]>, matching the nesting the pattern match
      // takes apart.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
    }
    @Override
    public final String toString() {
      // Same full name that getName returns.
      return "silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponentGroupBody";
    }
  }
}
